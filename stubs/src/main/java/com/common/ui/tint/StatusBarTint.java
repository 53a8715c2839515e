// Stand-in for com.common.ui.tint.StatusBarTint (not served): systembartint's
// SystemBarTintManager (served) does the work; "tint enabled" here is the status bar's tint.
package com.common.ui.tint;

import android.app.Activity;

public class StatusBarTint extends com.readystatesoftware.systembartint.SystemBarTintManager {
    public StatusBarTint(Activity activity) {
        super(activity);
    }

    public void setTintEnabled(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }
}

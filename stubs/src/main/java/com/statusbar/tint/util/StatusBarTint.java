// Stand-in for com.statusbar.tint.util.StatusBarTint (not served): the same helper as
// systembartint's SystemBarTintManager (served), which does the work.
package com.statusbar.tint.util;

import android.app.Activity;

public class StatusBarTint extends com.readystatesoftware.systembartint.SystemBarTintManager {
    public StatusBarTint(Activity activity) {
        super(activity);
    }
}

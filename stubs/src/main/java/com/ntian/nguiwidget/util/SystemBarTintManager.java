// Stand-in for nguiwidget's SystemBarTintManager (not served): systembartint's
// SystemBarTintManager (served) does the work, plus nguiwidget's two helpers the app calls.
// "Tint enabled" is the status bar's tint.
package com.ntian.nguiwidget.util;

import android.app.Activity;
import android.view.WindowManager;

public class SystemBarTintManager extends com.readystatesoftware.systembartint.SystemBarTintManager {
    public SystemBarTintManager(Activity activity) {
        super(activity);
    }

    public void setTintEnabled(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }

    /** Lays the activity's content under a translucent status bar, or takes it back out. */
    public void setTranslucentStatus(boolean on, Activity activity) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}

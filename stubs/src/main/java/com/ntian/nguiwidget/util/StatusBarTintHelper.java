// Stand-in for nguiwidget's StatusBarTintHelper (not served): another name for its SystemBarTintManager
// (which hands on to systembartint's).
package com.ntian.nguiwidget.util;

import android.app.Activity;

public class StatusBarTintHelper extends SystemBarTintManager {
    public StatusBarTintHelper(Activity activity) {
        super(activity);
    }
}

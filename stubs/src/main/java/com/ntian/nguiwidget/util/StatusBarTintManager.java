// Stand-in for nguiwidget's StatusBarTintManager (not served): another name for its SystemBarTintManager
// (which hands on to systembartint's).
package com.ntian.nguiwidget.util;

import android.app.Activity;

public class StatusBarTintManager extends SystemBarTintManager {
    public StatusBarTintManager(Activity activity) {
        super(activity);
    }
}

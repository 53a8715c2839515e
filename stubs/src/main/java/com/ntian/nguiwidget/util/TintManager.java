// Stand-in for nguiwidget's TintManager (not served): another name for its SystemBarTintManager
// (which hands on to systembartint's).
package com.ntian.nguiwidget.util;

import android.app.Activity;

public class TintManager extends SystemBarTintManager {
    public TintManager(Activity activity) {
        super(activity);
    }
}

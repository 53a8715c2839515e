// Stand-in for nguiwidget's SystemBarTintHelper (not served): another name for its SystemBarTintManager
// (which hands on to systembartint's).
package com.ntian.nguiwidget.util;

import android.app.Activity;

public class SystemBarTintHelper extends SystemBarTintManager {
    public SystemBarTintHelper(Activity activity) {
        super(activity);
    }
}

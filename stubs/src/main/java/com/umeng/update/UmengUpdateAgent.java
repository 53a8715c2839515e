// Stand-in for Umeng's update service (not served): there is never an update, so nothing is
// shown.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    public static void update(Context context) {
    }
}

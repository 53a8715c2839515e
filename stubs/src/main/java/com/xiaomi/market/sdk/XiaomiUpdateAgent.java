// Stand-in for Xiaomi market's XiaomiUpdateAgent (an update service, not served): every check
// answers "no update" (status 1, after 0 "update available"), so there is nothing to install.
package com.xiaomi.market.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XiaomiUpdateAgent {
    public static final int STATUS_NO_UPDATE = 1;
    private static XiaomiUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(XiaomiUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        // The listener is read once here, so one set after this call gets no answer for this
        // check.
        final XiaomiUpdateListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(STATUS_NO_UPDATE, null));
        }
    }

    /** Installs the update found by update(): there never is one. */
    public static void arrange() {
    }
}

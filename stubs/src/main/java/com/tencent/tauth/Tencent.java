// Stand-in for the QQ SDK's Tencent (a sign-in/share service, not served): QQ is not installed
// here, so a share is reported as cancelled and no QQ answer ever comes back in a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Cancels at once, before shareToQQ returns; the QQ SDK answers later.
        listener.onCancel();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

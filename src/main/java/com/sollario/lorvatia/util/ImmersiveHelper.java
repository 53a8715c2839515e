/*
 * Switches the translucent status flag on an activity's window: apply forwards to setImmersive,
 * which adds the flag for true and clears it for false, so repeating a call with the same value
 * changes nothing.
 */
package com.sollario.lorvatia.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Immersive screens: the status bar turns translucent and the content draws beneath it.
 */
public class ImmersiveHelper {

	public static void setImmersive(Activity activity, boolean immersive) {
		if (immersive) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	public static void apply(Activity activity, boolean immersive) {
		setImmersive(activity, immersive);
	}
}

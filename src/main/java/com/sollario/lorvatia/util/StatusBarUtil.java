/*
 * Adjusts an Android window's status bar. It sets the translucent-status flag on KitKat and later,
 * draws a color behind the bar with SystemBarTintManager, and toggles a MIUI dark status-bar flag
 * through reflection. The reflective method reports false when the needed class, field or method
 * is not found.
 */
package com.sollario.lorvatia.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.ntian.nguiwidget.util.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class StatusBarUtil {

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void setTranslucentStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = activity.getWindow();
			window.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

			);

		}
	}

	/**
	 * statusColor is a color resource id resolved through the activity's resources. The
	 * translucent flag is set first, then tinting is enabled.
	 */
	public static void setStatusBarColor(Activity activity, int statusColor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatusBar(activity);
			SystemBarTintManager tintManager = new SystemBarTintManager(activity);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setStatusBarTintColor(activity.getResources().getColor(statusColor));
		}
	}

	public static boolean setMiuiStatusBarDarkMode(Window window,
			boolean darkmode) {
		// Stays true only when the window is non-null and every reflective step succeeds.
		boolean result = true;
		if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Both calls pass the flag as the second argument. The first argument is the flag
                // to turn dark mode on, or 0 to turn it off.
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
            	result = false;
            }
        } else {
        	result = false;
        }
		return result;
	}
}

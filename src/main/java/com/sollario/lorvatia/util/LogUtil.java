/*
 * Wraps Android's Log.w. Every method except warnWithTag logs under the fixed tag "lorvatia" and
 * writes an empty message in place of null, while warnWithTag passes both arguments through
 * unchanged.
 */
package com.sollario.lorvatia.util;

import android.util.Log;

public class LogUtil {
	public static void warn(String desc) {
		if (desc == null) {
			Log.w("lorvatia", "");
		} else {
			Log.w("lorvatia", desc);
		}
	}
	public static void warnWithTag(String tag, String desc) {
		Log.w(tag, desc);
	}

	public static void warnMessage(String desc) {
		if (desc == null) {
			Log.w("lorvatia", "");
		} else {
			Log.w("lorvatia", desc);
		}
	}

	public static void warnNotice(String desc) {
		if (desc == null) {
			Log.w("lorvatia", "");
		} else {
			Log.w("lorvatia", desc);
		}
	}

	public static void debug(String desc) {
		warnMessage(desc);
	}
}

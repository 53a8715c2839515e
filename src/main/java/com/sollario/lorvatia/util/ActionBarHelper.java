/*
 * Wraps the input-method service for screens: the back, action and publish hooks all lead to
 * hideSoftInput, which needs a view still attached to a window for its token, while showSoftInput
 * and toggleSoftInput act on the keyboard without any view. Each call fetches the service afresh
 * from the given context, so no state is kept between calls.
 */
package com.sollario.lorvatia.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard handling for the action bar buttons and input screens: the back, action and publish
 * buttons close the soft keyboard before the screen goes on.
 */
public class ActionBarHelper {

	public static void onBackClick(Activity activity, View view) {
		hideSoftInput(activity, view);
	}

	public static void onActionViewClick(Activity activity, View view) {
		hideSoftInput(activity, view);
	}

	public static void prepareForPublish(Activity activity, View view) {
		hideSoftInput(activity, view);
	}

	public static void hideSoftInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view's window token tells the service which window's keyboard to close; a view not
		// yet attached gives a null token and nothing is hidden.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showSoftInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This is a toggle: with SHOW_FORCED it opens a hidden keyboard, but if the keyboard is
		// already showing the call closes it instead.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	public static void toggleSoftInput(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides with HIDE_NOT_ALWAYS, which leaves on screen a keyboard that was opened with
		// SHOW_FORCED, as showSoftInput opens it.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}

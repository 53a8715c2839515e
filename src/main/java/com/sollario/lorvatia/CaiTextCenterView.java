/*
 * Centres its text in both directions from construction and offers two fixed sizes, 12 sp and 9
 * sp, which callers set on demand.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An unread count drawn centred in its round badge: the big text size for one digit, the small
 * one for two digits or "99+".
 */
public class CaiTextCenterView extends TextView {

	public CaiTextCenterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setBigTextSize() {
		// Sizes are in sp, so they follow the user's font scale.
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	}

	public void setSmallTextSize() {
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
	}
}

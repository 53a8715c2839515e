/*
 * Gives badge-oriented names to the two text sizes of CaiTextCenterView: applySingleDigitStyle
 * sets 12 sp and applyMultiDigitStyle sets 9 sp.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The unread badge of the customer list's title bar, styled as the tracking list's badges.
 */
public class CaiTextBadgeView extends CaiTextCenterView {

	public CaiTextBadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void applySingleDigitStyle() {
		setBigTextSize();
	}

	public void applyMultiDigitStyle() {
		setSmallTextSize();
	}
}

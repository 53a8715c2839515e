/*
 * A FrameLayout sized from screen metrics captured at construction: full screen width, and a
 * height of 607.5/1080 of that width, whatever its parent offers.
 */
package com.sollario.lorvatia;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

public class CaiFutureFrameLayout extends FrameLayout {
    DisplayMetrics metrics = new DisplayMetrics();
	public CaiFutureFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Activity activity = (Activity) context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

	public CaiFutureFrameLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// As in the other constructor, the context must be an Activity or the cast throws.
		Activity activity = (Activity) context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	int width = metrics.widthPixels;
    	// Example: a 1440-pixel-wide screen gives 607.5 × 1440 / 1080 = 810 pixels; a 720-pixel
    	// screen gives 405.
    	int height = (int) (607.5 * ((double)metrics.widthPixels /1080.0));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}

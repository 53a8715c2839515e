/*
 * A ViewPager that logs the touch actions it sees while deciding interception and always measures
 * itself at full screen width, with a height held at a fixed 488:1080 ratio to that width.
 */
package com.sollario.lorvatia;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

public class CaiCustomerViewPager extends ViewPager {
    DisplayMetrics metrics = new DisplayMetrics();
	public CaiCustomerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The context must be an Activity, otherwise the cast throws; the screen metrics are read
		// once here and reused by every measure pass.
		Activity activity = (Activity) context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

	public CaiCustomerViewPager(Context context) {
		super(context);
		Activity activity = (Activity) context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	}

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch(event.getAction()){  
    	case MotionEvent.ACTION_DOWN:{
    		Log.v("TAG", "action down");
    		break;
    	}
    	case MotionEvent.ACTION_MOVE:{
    		Log.v("TAG", "action move");
    		break;
    	}
    	case MotionEvent.ACTION_SCROLL:{
    		Log.v("TAG", "action scroll");
    		break;
    	}
    	case MotionEvent.ACTION_UP:{
    		Log.v("TAG", "action up");
    		break;
    	}
    	}
        // Logging only; the interception decision is left entirely to the parent.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	int width = metrics.widthPixels;
    	// Example: on a 720-pixel-wide screen 488 × 720 / 1080 ≈ 325.3, truncated to 325 pixels;
    	// the parent's specs are ignored.
    	int height = (int) (488.0 * ((double)metrics.widthPixels /1080.0));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}

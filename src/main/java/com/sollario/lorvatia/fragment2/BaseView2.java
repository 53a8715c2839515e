/*
 * Base for LinearLayout rows that report their own validation through checkValid and carry a
 * header view and a viewType that subclasses set. Each instance registers on the default EventBus
 * when inflation finishes and unregisters when it is detached from the window.
 */
package com.sollario.lorvatia.fragment2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.greenrobot.event.EventBus;

public abstract class BaseView2  extends LinearLayout {
    protected View headView;
    public int viewType;

    public  abstract String  checkValid();
    public BaseView2(Context context) {
        super(context);
    }

    public BaseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        EventBus.getDefault().register(this);
    }
}

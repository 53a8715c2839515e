/*
 * Subclasses ViewPager with a flag that, once set by setNoScroll(true), stops the pager from
 * intercepting or handling touches, so swiping no longer changes pages while setCurrentItem still
 * does.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 本类提供开关来控制 ViewPager是否可以拖动
 */
public class UnScrollableViewPager extends ViewPager {

    boolean scrollLocked = false;

    public UnScrollableViewPager(Context context) {
        super(context);
    }

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views receive the whole gesture instead of the pager.
        return scrollLocked ? false : super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event leaves it to parent views.
        return scrollLocked ? false : super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public void setNoScroll(boolean noScroll) {
        this.scrollLocked = noScroll;
    }

}

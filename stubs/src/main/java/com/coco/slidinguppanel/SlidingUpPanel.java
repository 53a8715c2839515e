// Stand-in for com.coco.slidinguppanel.SlidingUpPanel (not served): a FrameLayout whose
// children slide up into place when it opens and down out of sight when it closes. It starts
// closed; listeners hear the open fraction (1 open, 0 closed) as it moves, then the end state.
package com.coco.slidinguppanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingUpPanel extends FrameLayout {
    public interface OnPanelScrolledListener {
        void onPanelScrolled(float rate);
    }

    public interface OnPanelOpenListener {
        void onPanelOpened();
    }

    public interface OnPanelCloseListener {
        void onPanelClosed();
    }

    private OnPanelScrolledListener scrolledListener;
    private OnPanelOpenListener openListener;
    private OnPanelCloseListener closeListener;
    private ValueAnimator animator;
    private float rate;

    public SlidingUpPanel(Context context) {
        super(context);
    }

    public SlidingUpPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPanelScrolledListener(OnPanelScrolledListener listener) {
        scrolledListener = listener;
    }

    public void setOnPanelOpenListener(OnPanelOpenListener listener) {
        openListener = listener;
    }

    public void setOnPanelCloseListener(OnPanelCloseListener listener) {
        closeListener = listener;
    }

    public boolean isOpen() {
        return rate == 1f;
    }

    public void open() {
        slideTo(1f);
    }

    public void close() {
        slideTo(0f);
    }

    public void closeImmediately() {
        if (animator != null) {
            animator.cancel();
        }
        moveTo(0f);
        finish();
    }

    private void slideTo(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(rate, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            moveTo((Float) a.getAnimatedValue());
            if (rate == target) {
                finish();
            }
        });
        animator.start();
    }

    private void moveTo(float rate) {
        this.rate = rate;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY((1f - rate) * getHeight());
        }
        if (scrolledListener != null) {
            scrolledListener.onPanelScrolled(rate);
        }
    }

    private void finish() {
        if (rate == 1f && openListener != null) {
            openListener.onPanelOpened();
        } else if (rate == 0f && closeListener != null) {
            closeListener.onPanelClosed();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY((1f - rate) * getHeight());
        }
    }
}

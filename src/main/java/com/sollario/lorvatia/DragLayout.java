/*
 * Stacks its children one page-height apart and moves between the first two by scrolling itself.
 * onInterceptTouchEvent takes over a vertical drag only when the current page cannot scroll
 * further in that direction. onTouchEvent follows the finger and, on release, calls showPage,
 * which starts a Scroller animation that computeScroll applies frame by frame. page, the scroll
 * offset and the Scroller together hold the state, and onLayout realigns the scroll to page only
 * when no animation is running.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages, each as large as this layout: the first child on top, the second below it. Dragging
 * up where the first page cannot scroll further brings the second in (and tells the listener);
 * dragging down where the second is at its top takes it back. A drag of less than a fifth of the
 * height springs back.
 */
public class DragLayout extends ViewGroup {
    public interface NextPageListener {
        void onNextPage();
    }

    private NextPageListener nextPageListener;
    private final Scroller scroller;
    private final int touchSlop;
    private float downY, lastY;
    /**
     * 0 or 1: the index of the child shown, which is also the number of page heights scrolled when
     * at rest.
     */
    private int page;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(NextPageListener listener) {
        nextPageListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is forced to exactly the size of this layout, so each page fills the view.
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans from i times the height to i+1 times it; with a height of 800 the
            // second child sits at 800 to 1600.
            getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
        // Skipped during an animation so that a layout pass does not cut it short; otherwise the
        // scroll snaps back onto the current page, for example after a size change.
        if (scroller.isFinished()) {
            scrollTo(0, page * (b - t));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Both are set on every down so that a new gesture is measured from its own start.
            downY = lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 1) {
            float dy = ev.getY() - downY;
            View current = getChildAt(page);
            // On page 0 only an upward drag (dy < 0) counts, and only when the first child cannot
            // scroll down; on page 1 only a downward drag counts, with the second child at its
            // top. The slop leaves taps and small jitter to the children.
            if (Math.abs(dy) > touchSlop && (page == 0 ? dy < 0 && !current.canScrollVertically(1)
                    : dy > 0 && !current.canScrollVertically(-1))) {
                // lastY restarts here, so the scroll follows movement after the takeover instead
                // of jumping by the slop already passed.
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int h = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up 10 px makes lastY - y equal 10 and scrolls 10 px further
                // down. The result is clamped to 0..height, or held at 0 when there is only one
                // child.
                int y = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(getChildCount() > 1 ? h : 0, y)));
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // moved is the distance from the current page's resting point. With a height of
                // 1000 on page 0, a scroll of 250 passes the 200 threshold and goes to page 1,
                // while 150 springs back. On page 1, a scroll of 700 gives -300 and returns to
                // page 0.
                int moved = getScrollY() - page * h;
                showPage(Math.abs(moved) > h / 5 ? (moved > 0 ? 1 : 0) : page);
                break;
        }
        // Always true, so the rest of the gesture keeps coming here once taken.
        return true;
    }

    private void showPage(int target) {
        // Computed before page changes; the listener is told only on the move from 0 to 1, not on
        // spring-backs or on the return.
        boolean next = target > page;
        page = target;
        // Animates over 300 ms from the current offset to the target page's offset; invalidate
        // starts the computeScroll cycle.
        scroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), 300);
        invalidate();
        if (next && nextPageListener != null) {
            nextPageListener.onNextPage();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current y and asks for another frame until
        // computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }
}

/*
 * Applies its own matrix on top of the drawee's normal drawing: the scale gesture detector grows
 * or shrinks the matrix, single-finger moves translate it, and onDraw concatenates it before the
 * superclass draws. The scale field tracks the matrix's total zoom and is the one test for whether
 * dragging is allowed and whether the parent may take the touch. lastX and lastY carry the
 * previous pointer position from one touch event to the next.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image the user zooms with two fingers (1x to 4x, around the fingers) and drags while it is
 * zoomed; while zoomed, the pager around it does not take the drag.
 */
public class ZoomImageView extends SimpleDraweeView {
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;
    private float scale = 1f, lastX, lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the running total, not the gesture step: at scale 3.5 a gesture factor of
                // 1.5 gives target 4, so the factor applied to the matrix is 4 / 3.5, about 1.14.
                float target = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                zoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                // The clamp returns exactly 1f at the lower bound, and then the matrix is reset to
                // identity, dropping any leftover pan so the image sits back in its unzoomed
                // place.
                if (scale == 1f) {
                    zoom.reset();
                }
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so pinches are tracked even when the code below
        // ignores them.
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && scale > 1f) {
            zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        // When the first pointer lifts, the finger still down is index 1 in that event, so its
        // position becomes the drag origin; otherwise index 0 is used. Without this the next
        // single-finger move would jump by the distance between the two fingers.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Sent on every event, so the parent gets its drag back as soon as the zoom returns to 1x.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Consuming every event keeps the whole gesture stream coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the zoom matrix from affecting anything drawn after this view.
        canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restore();
    }
}

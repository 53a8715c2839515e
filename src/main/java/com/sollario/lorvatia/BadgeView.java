/*
 * Draws a text badge with white text on a coloured, rounded GradientDrawable and places it on a
 * corner of another view. The constructor swaps the target out of its parent for a FrameLayout
 * that holds the target and the badge, which starts hidden. show and showDot size the badge and
 * then call place, which turns the stored position and margins into gravity and layout margins.
 * Because of this, setBadgePosition and setBadgeMargin take effect at the next show or showDot
 * call.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small rounded label (a count, or a dot) over a corner of a target view. The target is
 * wrapped in a FrameLayout that takes its place in its parent. Positions: 1 top left, 2 top
 * right, 3 bottom left, 4 bottom right.
 */
public class BadgeView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int position = 2;
    private int marginH, marginV;

    public BadgeView(Context context, View target) {
        super(context);
        shape.setColor(Color.RED);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setVisibility(GONE);
        // The target must already sit in a ViewGroup parent with layout params, or the next line
        // throws.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(context);
        // The frame takes the target's index and original layout params, so it fills the same slot
        // the target had.
        parent.addView(frame, index, params);
        // Inside the frame the target keeps its width and height and is centred.
        frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER));
        // Added last, so the badge draws above the target.
        frame.addView(this);
    }

    public void setBadgePosition(int position) {
        this.position = position;
    }

    public void setBadgeMargin(int horizontal, int vertical) {
        marginH = horizontal;
        marginV = vertical;
    }

    public void setBadgeBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void show() {
        int pad = dp(4);
        place(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setPadding(pad, 0, pad, 0);
        shape.setCornerRadius(dp(8));
        setVisibility(VISIBLE);
    }

    public void showDot() {
        int size = dp(8);
        place(size, size);
        setPadding(0, 0, 0, 0);
        // A radius of half the side turns the square into a circle: at density 2 the size is 16 px
        // and the radius 8.
        shape.setCornerRadius(size / 2f);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void place(int width, int height) {
        // Positions 1 and 2 give TOP and the others BOTTOM; odd positions give LEFT and even ones
        // RIGHT. For 4, 4 <= 2 is false, so BOTTOM, and 4 % 2 is 0, so RIGHT. Values outside 1 to
        // 4 still land on a corner: 0 gives top right.
        int gravity = (position <= 2 ? Gravity.TOP : Gravity.BOTTOM)
                | (position % 2 == 1 ? Gravity.LEFT : Gravity.RIGHT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, gravity);
        lp.setMargins(marginH, marginV, marginH, marginV);
        setLayoutParams(lp);
    }

    private int dp(int value) {
        // Truncates toward zero: at density 1.5, dp(4) is 6 and dp(8) is 12; at density 0.75,
        // dp(4) is 3.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

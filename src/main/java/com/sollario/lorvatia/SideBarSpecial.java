/*
 * Draws the same 27-label index in plain text and highlights only the letter under the finger
 * while it is pressed. onTouchEvent converts the touch y into a clamped cell index. It passes the
 * listener the letter, a y position and whether the finger lifted, and shows the letter in a hint
 * view while moving. Lifting the finger clears the highlight and hides the hint. touching and
 * cellHeight are static, so they are shared by all instances. touching is set true on every touch
 * and changes again only through setIsTouch.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 本类绘制列表页面右则 所有字母的列表
 */
public class SideBarSpecial extends View {

    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"
            , "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * -1 means no letter is highlighted, the state after construction and after each touch-up.
     */
    private int currentIndex = -1;
    private Paint textPaint = new Paint();
    private OnLetterTouchListener listener;
    private TextView hintView;
    public static int cellHeight;

    public static boolean touching = false;


    public SideBarSpecial(Context context) {
        super(context);
    }

    public SideBarSpecial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBarSpecial(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getSingleHeight() {
        return getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        cellHeight = height / LETTERS.length;


        for (int i = 0; i < LETTERS.length; i++) {


            textPaint.setColor(Color.rgb(33, 65, 98));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(getResources().getDimension(R.dimen.side_bar_text_size));
            textPaint.setColor(Color.parseColor("#22a3e6"));

            float blockHeight = getResources().getDimension(R.dimen.contact_sidebar_width);


            // reset() at the loop end restores left alignment, so the x position is centred
            // manually by subtracting half the measured text width.
            float x1 = width / 2 - textPaint.measureText(LETTERS[i]) / 2;

            float y1 = cellHeight * i + cellHeight;


            textPaint.setColor(Color.parseColor("#848484"));

            if (i == currentIndex) {
                textPaint.setColor(Color.parseColor("#22a3e6"));
            }

            canvas.drawText(LETTERS[i], x1, y1, textPaint);

            textPaint.reset();

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = currentIndex;
        final OnLetterTouchListener listener = this.listener;
        // Clamped to 0..26, so touches dragged above or below the view report "A" or "#".
        int c = (int) (y / getHeight() * LETTERS.length);
        if (c >= LETTERS.length) {
            c = LETTERS.length - 1;
        } else if (c < 0) {
            c = 0;
        }
        touching = true;
        Log.v("TAG", getTop() + "---" + getBottom() + "--c--" + c + "--length--" + LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
                Log.v("TAG", "action up");
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                currentIndex = -1;
                // On release the reported position is cell-based rather than the raw touch y. With
                // cellHeight 20 and c = 3, it is 20/5 + 20*3 = 64.
                int click_y =  (cellHeight / 5) + cellHeight * c ;

                if (listener != null) {
                    // 规定点击范围值在WORD的范围内 否则判断是在最上边还是最下边
                    if (c >= 0 && c < LETTERS.length) {
                        listener.onLetterTouched(LETTERS[c], click_y, true);
                    } else if (event.getY() < getTop()) {
                        listener.onLetterTouched(LETTERS[0], cellHeight / 5, true);
                    } else if (event.getY() > getBottom()) {
                        listener.onLetterTouched(LETTERS[LETTERS.length - 1], cellHeight * (LETTERS.length - 1) + (cellHeight / 5), true);
                    }
                }
                invalidate();
                if (hintView != null) {
                    // INVISIBLE keeps the hint's layout space, unlike GONE.
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            default:
                Log.v("TAG", "action default");
                if (listener != null) {

                    // While moving, the raw touch y is passed with isTouchUp false.
                    if (c >= 0 && c < LETTERS.length) {
                        if (action == MotionEvent.ACTION_UP) {
                            listener.onLetterTouched(LETTERS[c], (int) event.getY(), true);
                        } else {
                            listener.onLetterTouched(LETTERS[c], (int) event.getY(), false);
                        }
                        if (hintView != null) {
                            hintView.setText(LETTERS[c]);
                            hintView.setVisibility(VISIBLE);
                        }
                    } else if (event.getY() < getTop()) {
                        if (action == MotionEvent.ACTION_UP) {
                            listener.onLetterTouched(LETTERS[0], cellHeight / 5, true);
                        } else {
                            listener.onLetterTouched(LETTERS[0], cellHeight / 5, false);
                        }
                    } else if (event.getY() > getBottom()) {
                        if (action == MotionEvent.ACTION_UP) {
                            listener.onLetterTouched(LETTERS[LETTERS.length - 1], cellHeight * (LETTERS.length - 1) + (cellHeight / 5), true);
                        } else {
                            listener.onLetterTouched(LETTERS[LETTERS.length - 1], cellHeight * (LETTERS.length - 1) + (cellHeight / 5), false);
                        }
                    }
                    // The highlight follows the finger only when a listener is registered, since
                    // this update sits inside the listener check.
                    currentIndex = c;
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Highlights a letter without notifying the listener. -1 is rejected here, so only a touch-up
     * clears the highlight.
     */
    public void setCurrentIndex(int index) {
        if (index >= 0 && index < LETTERS.length) {
            currentIndex = index;
            invalidate();
        }
    }

    public void setIsTouch(boolean isTouch) {
        // Writes the static field, affecting every instance.
        this.touching = isTouch;
    }

    public void setOnTouchingLetterChangedListener(OnLetterTouchListener i) {
        this.listener = i;
    }

    public void setTextView(TextView view) {
        hintView = view;

    }

    public interface OnLetterTouchListener {

        public void onLetterTouched(String letter, int position, boolean isTouchUp);

    }


}

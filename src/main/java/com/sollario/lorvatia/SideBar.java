/*
 * Draws a vertical index of 27 labels with a filled circle behind the selected one, and reports
 * touch movement to a listener. Selection changes through setCurrentIndex, which moves the circle,
 * shows the letter in a hint TextView and schedules the hint to hide two seconds later. The inner
 * handler drives redraws: message 0 advances the circle animation frame by frame, and message 1
 * redraws and hides the hint. cellHeight is static, so every instance rewrites the same value when
 * it measures or draws.
 */
package com.sollario.lorvatia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollario.lorvatia.util.LogUtil;

/**
 * 本类绘制列表页面右则 所有字母的列表
 */
public class SideBar extends View {

    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"
            , "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Static, so all SideBar instances share this paint and its settings from the initializer
     * block.
     */
    public static Paint circlePaint = new Paint();

    private int currentIndex = 0;
    private Paint textPaint = new Paint();
    private TextView hintView;
    private SideBar.OnLetterChangedListener listener;

    float offset = 0;
    public static int cellHeight;

    double circleY = 0;

    /**
     * Created with no Looper argument, so messages run on the thread that built the view. Message
     * 0 is posted every 16 ms while the circle is still moving. Message 1 is posted two seconds
     * after a selection.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    invalidate();
                    break;
                case 1:
                    invalidate();
                    if (hintView.getVisibility() == View.VISIBLE) {
                        hintView.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    };

    {
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#22a3e6"));
        textPaint.setFakeBoldText(false);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns the circle's centre, a quarter cell above the letter's text baseline. For example,
     * with height 540, cellHeight is 540/27 = 20 (integer division), and i = 2 gives 2*20 + 20 -
     * 20/4 = 55, while the letter is drawn at y = 60.
     */
    float getItemCenter(int i) {
        cellHeight = (getHeight()) / LETTERS.length;
        return ((i) * cellHeight + cellHeight) - cellHeight / 4;
    }

    /**
     * Smallest step in pixels the circle moves per frame, and the distance within which it snaps
     * onto its target.
     */
    float minStep = 9;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = currentIndex;
        SideBar.OnLetterChangedListener listener = this.listener;
        // Maps the touch to a cell by proportion. With height 540 and y = 100, 100/540*27 = 5,
        // which is "F". Slightly negative fractions truncate to 0, and positions past the bottom
        // give 27 or more, which the range check below rejects.
        int c = (int) (y / getHeight() * LETTERS.length);


        switch (action) {
            case MotionEvent.ACTION_UP:
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
            default:
                // Only letters that differ from the current selection reach the listener; this
                // method itself never changes currentIndex. It always returns true, so this view
                // consumes every touch event.
                if (oldChoose != c) {
                    if (c >= 0 && c < LETTERS.length) {
                        if (listener != null) {
                            listener.onLetterChanged(LETTERS[c].charAt(0), c);
                        }
                        invalidate();
                    }
                }
                break;
        }

        return true;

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

            float text_width_1 = textPaint.measureText((LETTERS[currentIndex]));

            float x1 = width / 2 - text_width_1 / 2;

            double offset2 = 0;

            // Steps a third of the remaining distance per frame, at least minStep. Circle at 0
            // with target 55: 18.3, then 30.6, then 39.6 and 48.6 once a third drops below 9, then
            // it snaps to 55 because 6.4 ≤ 9.
            offset2 = getItemCenter(currentIndex);
            // move the circle towards the selected letter step by step
            if (Math.abs(circleY - offset2) > minStep) {


                double temp_circle_y = circleY;

                double difference = 0;

                difference = Math.abs(temp_circle_y - offset2) / 3;

                if (difference < minStep) {
                    difference = minStep;
                }

                double drawY = 0;

                if (temp_circle_y > offset2) {
                    drawY = temp_circle_y - difference;
                } else {
                    drawY = temp_circle_y + difference;
                }
                // Radius is 0.4 of the sidebar width dimension.
                canvas.drawCircle(width / 2, (float) drawY, (int) (getResources().getDimension(R.dimen.contact_sidebar_width) * 0.4), circlePaint);
                circleY = drawY;
                handler.sendEmptyMessageDelayed(0, 16);
            } else {
                canvas.drawCircle(width / 2, (float) offset2, (int) (getResources().getDimension(R.dimen.contact_sidebar_width) * 0.4), circlePaint);
                LogUtil.warnMessage("onDraw ......" + currentIndex + " " + offset2);
                circleY = offset2;
            }

            for (int i = 0; i < LETTERS.length; i++) {





                float x = width / 2;
                float y = cellHeight * i + cellHeight;

                // The paint is reconfigured for each letter because reset() at the end of the loop
                // clears the bold and colour used for the selected letter.
                textPaint.setTextSize(getResources().getDimension(R.dimen.side_bar_text_size));
                textPaint.setAntiAlias(true);
                textPaint.setColor(Color.parseColor("#848484"));
                textPaint.setTextAlign(Paint.Align.CENTER);

                if (i == currentIndex) {
                    textPaint.setColor(Color.parseColor("#ffffff"));
                    textPaint.setFakeBoldText(true);

                }

                canvas.drawText(LETTERS[i], x, y, textPaint);
                textPaint.reset();
            }


    }

    public void setCurrentIndex(int index) {
        // Ignores indexes outside 0..26 and repeated values, so no redraw or hint timer restart
        // happens for them.
        if (index >= 0 && index < LETTERS.length && currentIndex != index) {
            currentIndex = index;

            // Putting circleY on the target means onDraw places the circle directly on the new
            // letter. The stepped animation runs only while circleY lags the target, such as on
            // the first draw from 0.
            circleY = getItemCenter(currentIndex);
            // Index 0 ("A") shows no hint. setTextView must be called before any other selection,
            // because this line and handler message 1 both use hintView.
            if (currentIndex > 0 ){
                if (currentIndex<LETTERS.length){

                    hintView.setText(String.valueOf(LETTERS[currentIndex]));
                    hintView.setVisibility(VISIBLE);
                }

            }
            // Cancels a pending hide, so the hint stays visible until two seconds after the last
            // selection.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 2000);
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(SideBar.OnLetterChangedListener i) {
        this.listener = i;
    }

    public void setTextView(TextView view) {
        hintView = view;

    }

    public interface OnLetterChangedListener {
        public void onLetterChanged(char s, int position);
    }


}

// Stand-in for MPAndroidChart's PieChart (not served): a View that draws the data set's entries
// as slices (from rotationAngle, clockwise, in the set's colours), the hole with its centre text,
// the values through the formatter, the description and the legend to the right. Touch rotation
// and highlighting are not offered: every caller turns touch off.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();
    private final float density;
    private PieData data;
    private boolean usePercentValues;
    private int holeColor = Color.WHITE;
    private boolean holeTransparent;
    private float holeRadius = 50f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private String centerText = "";
    private boolean drawSliceText = true;
    private String description = "Description";
    private float descriptionTextSize = 9f;
    private float rotationAngle = 270f;
    private float phase = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Draws the values as shares of the total, in percent. */
    public void setUsePercentValues(boolean use) {
        usePercentValues = use;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleColorTransparent(boolean transparent) {
        holeTransparent = transparent;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setDescription(String text) {
        description = text;
    }

    /** In dp. */
    public void setDescriptionTextSize(float size) {
        descriptionTextSize = size;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** Rotation by touch is not offered (see the class comment). */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Touch is not offered (see the class comment). */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Nothing is ever highlighted (see the class comment), so there is nothing to change. */
    public void highlightValues(Object[] highlights) {
    }

    /** Grows the slices from nothing to their full sweep. */
    public void animateXY(int durationX, int durationY) {
        // One phase runs over the longer of the two durations. MPAndroidChart animates its x and y
        // phases separately, each over its own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (data == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getYVals();
        List<String> labels = data.getXVals();
        float legendWidth = legend.isEnabled() ? drawLegend(canvas, set, labels) : 0;

        float width = getWidth() - legendWidth;
        float cx = width / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(width, getHeight()) / 2f - 10 * density;
        if (radius <= 0) {
            return;
        }
        float holeR = drawHole ? radius * holeRadius / 100f : 0;
        outer.set(cx - radius, cy - radius, cx + radius, cy + radius);
        inner.set(cx - holeR, cy - holeR, cx + holeR, cy + holeR);

        float total = 0;
        for (Entry e : entries) {
            total += e.getVal();
        }
        float angle = rotationAngle;
        float space = set.getSliceSpace();
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = entries.get(i).getVal() / total * 360f * phase;
            float drawn = Math.max(0, sweep - (sweep > space ? space : 0));
            path.reset();
            path.arcTo(outer, angle + space / 2f, drawn);
            if (holeR > 0) {
                path.arcTo(inner, angle + space / 2f + drawn, -drawn);
            } else {
                path.lineTo(cx, cy);
            }
            path.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(path, paint);
            angle += sweep;
        }
        // No translucent ring is drawn around the hole, though MPAndroidChart draws one by
        // default.
        if (holeR > 0 && !holeTransparent) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, paint);
        }

        // Values (and x labels) at the middle of each slice's ring.
        textPaint.setTypeface(data.getValueTypeface());
        textPaint.setTextSize(data.getValueTextSize() * density);
        textPaint.setColor(data.getValueTextColor());
        float labelR = holeR > 0 ? (radius + holeR) / 2f : radius * 0.7f;
        angle = rotationAngle;
        for (int i = 0; i < entries.size() && total > 0 && Color.alpha(data.getValueTextColor()) != 0; i++) {
            Entry e = entries.get(i);
            float sweep = e.getVal() / total * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + labelR * (float) Math.cos(mid);
            float y = cy + labelR * (float) Math.sin(mid);
            float value = usePercentValues ? e.getVal() / total * 100f : e.getVal();
            String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value)
                    : new DecimalFormat("###,###,##0.0").format(value);
            canvas.drawText(text, x, y, textPaint);
            if (drawSliceText && e.getXIndex() < labels.size()) {
                canvas.drawText(labels.get(e.getXIndex()), x, y + textPaint.getTextSize(), textPaint);
            }
            angle += sweep;
        }

        textPaint.setTypeface(null);
        textPaint.setColor(Color.BLACK);
        if (drawHole && drawCenterText && centerText != null && centerText.length() > 0) {
            textPaint.setTextSize(12 * density);
            canvas.drawText(centerText, cx, cy + textPaint.getTextSize() / 3f, textPaint);
        }
        if (description != null && description.length() > 0 && descriptionTextSize > 0) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setTextSize(descriptionTextSize * density);
            canvas.drawText(description, getWidth() - 4 * density, getHeight() - 4 * density, textPaint);
        }
    }

    /** Draws one colour box and x label per entry, stacked at the right edge; returns the width used. */
    private float drawLegend(Canvas canvas, PieDataSet set, List<String> labels) {
        List<Entry> entries = set.getYVals();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(9 * density);
        textPaint.setColor(Color.BLACK);
        float box = 8 * density;
        float textWidth = 0;
        for (Entry e : entries) {
            if (e.getXIndex() < labels.size()) {
                textWidth = Math.max(textWidth, textPaint.measureText(labels.get(e.getXIndex())));
            }
        }
        float width = box + legend.getXEntrySpace() * density + textWidth + 4 * density;
        float line = Math.max(box, textPaint.getTextSize()) + legend.getYEntrySpace() * density;
        float left = getWidth() - width;
        float top = (getHeight() - line * entries.size()) / 2f;
        for (int i = 0; i < entries.size(); i++) {
            float y = top + i * line;
            paint.setColor(set.getColor(i));
            canvas.drawRect(left, y, left + box, y + box, paint);
            int x = entries.get(i).getXIndex();
            if (x < labels.size()) {
                canvas.drawText(labels.get(x), left + box + legend.getXEntrySpace() * density, y + box, textPaint);
            }
        }
        return width;
    }
}

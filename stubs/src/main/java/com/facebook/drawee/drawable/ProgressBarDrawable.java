// Stand-in for Fresco's ProgressBarDrawable (no served Fresco runs under Robolectric on SDK 35):
// a bar along the bottom edge, as long as the level (0..10000) says.
package com.facebook.drawee.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ProgressBarDrawable extends Drawable {
    private final Paint paint = new Paint();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The bar is a sixtieth of the bounds' height, at least 4 px, and flush with the edges.
        // Fresco's drawable instead uses a fixed bar width and padding.
        int height = Math.max(4, b.height() / 60);
        paint.setColor(0x80000000);
        canvas.drawRect(b.left, b.bottom - height, b.right, b.bottom, paint);
        paint.setColor(0xFF2196F3);
        canvas.drawRect(b.left, b.bottom - height, b.left + b.width() * getLevel() / 10000f, b.bottom, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

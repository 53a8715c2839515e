// Stand-in for Fresco's ScalingUtils (no served Fresco runs under Robolectric on SDK 35):
// a scale type is the ImageView scale type the stand-in view uses while it shows the drawable.
package com.facebook.drawee.drawable;

import android.widget.ImageView;

public class ScalingUtils {
    /**
     * Fresco's ScaleType is an interface with many more constants. Only CENTER_INSIDE exists here.
     */
    public static class ScaleType {
        public static final ScaleType CENTER_INSIDE = new ScaleType(ImageView.ScaleType.CENTER_INSIDE);
        public final ImageView.ScaleType type;

        ScaleType(ImageView.ScaleType type) {
            this.type = type;
        }
    }
}

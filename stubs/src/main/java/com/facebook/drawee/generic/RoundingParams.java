// Stand-in for Fresco's RoundingParams (no served Fresco runs under Robolectric on SDK 35):
// the stand-in SimpleDraweeView clips to a circle and paints the overlay colour outside it.
package com.facebook.drawee.generic;

/**
 * Only circles are kept here. The library's corner radii, borders and padding are not offered.
 */
public class RoundingParams {
    boolean roundAsCircle;
    int overlayColor;

    public static RoundingParams asCircle() {
        RoundingParams params = new RoundingParams();
        params.roundAsCircle = true;
        return params;
    }

    public RoundingParams setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        return this;
    }
}

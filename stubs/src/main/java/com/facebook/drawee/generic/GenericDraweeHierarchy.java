// Stand-in for Fresco's GenericDraweeHierarchy (no served Fresco runs under Robolectric on SDK 35):
// keeps the placeholder, rounding and progress bar the callers set, for its SimpleDraweeView.
package com.facebook.drawee.generic;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class GenericDraweeHierarchy {
    private final SimpleDraweeView view;
    public Drawable placeholder;
    public ImageView.ScaleType placeholderScaleType = ImageView.ScaleType.CENTER_INSIDE;
    public RoundingParams roundingParams;
    public Drawable progressBar;

    /**
     * This hierarchy takes the view it belongs to and calls it back on every change. Fresco's
     * hierarchy is built from Resources by a builder and holds no view.
     */
    public GenericDraweeHierarchy(SimpleDraweeView view) {
        this.view = view;
    }

    public void setPlaceholderImage(int resourceId) {
        setPlaceholderImage(view.getResources().getDrawable(resourceId), null);
    }

    public void setPlaceholderImage(int resourceId, ScalingUtils.ScaleType scaleType) {
        setPlaceholderImage(view.getResources().getDrawable(resourceId), scaleType);
    }

    public void setPlaceholderImage(Drawable drawable, ScalingUtils.ScaleType scaleType) {
        placeholder = drawable;
        if (scaleType != null) {
            placeholderScaleType = scaleType.type;
        }
        view.onHierarchyChanged();
    }

    public void setRoundingParams(RoundingParams params) {
        roundingParams = params;
        view.onHierarchyChanged();
    }

    public boolean isCircle() {
        return roundingParams != null && roundingParams.roundAsCircle;
    }

    public int getOverlayColor() {
        return roundingParams == null ? 0 : roundingParams.overlayColor;
    }

    public void setProgressBarImage(Drawable drawable) {
        progressBar = drawable;
        view.onHierarchyChanged();
    }
}

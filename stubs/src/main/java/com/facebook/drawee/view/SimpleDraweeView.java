// Stand-in for Fresco's SimpleDraweeView (no served Fresco runs under Robolectric on SDK 35):
// an ImageView that shows the placeholder, then the image at the URI it is given. file, content
// and android.resource URIs (and Fresco's res:///id) are decoded at once; http(s) ones are fetched
// on a background thread and shown on the main thread if the view still wants that URI.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleDraweeView extends ImageView {
    /**
     * Fetches share these three daemon threads. Nothing is cached in memory or on disk, so every
     * setImageURI call decodes or downloads again, unlike Fresco's cached pipeline.
     */
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "drawee-fetch");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(this);
    private final Path path = new Path();
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Uri uri;
    private boolean showingImage;
    private boolean fetching;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(final Uri uri) {
        this.uri = uri;
        showingImage = false;
        fetching = false;
        onHierarchyChanged();
        if (uri == null) {
            return;
        }
        // Non-http URIs are decoded right here on the calling thread, whereas Fresco decodes in
        // the background.
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            fetching = true;
            setProgress(0);
            FETCHER.execute(() -> {
                final Bitmap bitmap = fetch(uri);
                MAIN.post(() -> {
                    if (uri.equals(this.uri)) {
                        fetching = false;
                        show(bitmap);
                    }
                });
            });
        } else if ("res".equals(scheme)) {
            show(BitmapFactory.decodeResource(getResources(), Integer.parseInt(uri.getLastPathSegment())));
        } else {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                show(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                show(null);
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        uri = null;
        fetching = false;
        showingImage = true;
        super.setImageResource(resId);
    }

    /** Shows the placeholder again unless the image is already shown. */
    public void onHierarchyChanged() {
        if (!showingImage) {
            setScaleType(hierarchy.placeholderScaleType);
            super.setImageDrawable(hierarchy.placeholder);
        }
        invalidate();
    }

    private void show(Bitmap bitmap) {
        if (bitmap == null) {
            invalidate();
            return;
        }
        showingImage = true;
        setScaleType(ScaleType.CENTER_CROP);
        // The image replaces the placeholder at once, without Fresco's default fade-in.
        super.setImageBitmap(bitmap);
    }

    private void setProgress(final int level) {
        if (hierarchy.progressBar != null) {
            hierarchy.progressBar.setLevel(level);
        }
        invalidate();
    }

    private Bitmap fetch(Uri uri) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                int length = connection.getContentLength();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    if (length > 0) {
                        final int level = (int) (10000L * out.size() / length);
                        MAIN.post(() -> setProgress(level));
                    }
                }
                byte[] data = out.toByteArray();
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean circle = hierarchy.isCircle();
        if (circle) {
            path.reset();
            path.setFillType(Path.FillType.WINDING);
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        if (circle) {
            canvas.restore();
            if (hierarchy.getOverlayColor() != 0) {
                path.setFillType(Path.FillType.INVERSE_WINDING);
                overlayPaint.setColor(hierarchy.getOverlayColor());
                canvas.drawPath(path, overlayPaint);
            }
        }
        if (fetching && hierarchy.progressBar != null) {
            hierarchy.progressBar.setBounds(0, 0, getWidth(), getHeight());
            hierarchy.progressBar.draw(canvas);
        }
    }
}

// Stand-in for com.joanzapata.pdfview.PDFView (not served): hands the PDF file on to Apache PDFBox,
// which renders each page on the JVM (java.awt) at the view's width; the page's pixels go into an
// android Bitmap and the pages show in a scrolling column (or row). A file that cannot be rendered
// shows the error instead.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends FrameLayout {
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeVertical;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            swipeVertical = vertical;
            return this;
        }

        public void load() {
            show(file, enableSwipe, swipeVertical);
        }
    }

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * This stub renders every page at once, on the calling thread, at a fixed size with no zoom.
     * The library instead decodes pages in the background as they scroll into view.
     */
    private void show(File file, boolean enableSwipe, boolean vertical) {
        removeAllViews();
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage page = renderer.renderImage(i, width / document.getPage(i).getCropBox().getWidth(), ImageType.RGB);
                int[] pixels = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
                Bitmap bitmap = Bitmap.createBitmap(pixels, page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(bitmap);
                pages.addView(image, new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            }
        } catch (Throwable e) {
            TextView error = new TextView(getContext());
            error.setText("PDF 无法显示: " + e);
            pages.addView(error);
        }
        ViewGroup scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        scroller.addView(pages);
        if (!enableSwipe) {
            scroller.setOnTouchListener((v, event) -> true);
        }
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

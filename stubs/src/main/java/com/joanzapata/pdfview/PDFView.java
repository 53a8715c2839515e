// Stand-in for com.joanzapata.pdfview.PDFView (not served): renders each page of a PDF file with
// android.graphics.pdf.PdfRenderer at the view's width and shows the pages in a scrolling column
// (or row); where the renderer cannot open the file, the view stays empty.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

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

    private void show(File file, boolean enableSwipe, boolean vertical) {
        removeAllViews();
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(width, bitmap.getHeight()));
                }
            }
        } catch (Throwable e) {
            // Not a PDF the renderer can open (or no renderer on this host): nothing to show.
        }
        ViewGroup scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        scroller.addView(pages);
        if (!enableSwipe) {
            scroller.setOnTouchListener((v, event) -> true);
        }
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

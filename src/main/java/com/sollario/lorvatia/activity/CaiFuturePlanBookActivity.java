/*
 * Sets up a title bar and a WebView for one page, and offers doJiePing to capture the whole window
 * to a file. The page address and title come from the launching intent, so the "url" extra must be
 * present. A plain WebViewClient is installed so links load inside this WebView instead of handing
 * off to another app.
 */
package com.sollario.lorvatia.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the plan book page at the "url" extra (relative ones against Data.urlPrefix), titled
 * with the "product" extra. Written from its callers (BottomFragment(2), CollectPlanBookFragment,
 * ContactPlanBookFragment, CaiFutureMyCollectionActivity).
 */
public class CaiFuturePlanBookActivity extends CloudActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_book_calc);
        ((TextView) findViewById(R.id.cai_actionbar_center_text)).setText(getIntent().getStringExtra("product"));
        ImageView back = (ImageView) findViewById(R.id.cai_action_image_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; nothing is returned to the caller.
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        WebView web = (WebView) findViewById(R.id.plan_book_web);
        web.setWebViewClient(new WebViewClient());
        // Any address beginning with "http", https included, loads as given; anything else is
        // appended to Data.urlPrefix.
        web.loadUrl(url.startsWith("http") ? url : Data.urlPrefix + url);
    }

    /** The share dialog's screenshot entry (ShareUtils.showPlanBookShareDialog): saves the screen as a PNG. */
    public void doJiePing() {
        // The decor view covers the whole window, title bar included, so the picture matches the
        // screen. It must already be laid out, because createBitmap rejects a zero width or
        // height.
        View screen = getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // A fixed file name in the app's external files directory, so each capture replaces the
        // previous one. try-with-resources closes the stream even when compress or the toast
        // throws; quality 100 has no effect on PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(new File(getExternalFilesDir(null), "planbook.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "截图已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "截图失败", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows a help page: a title bar with a back button, a tappable layout that opens
 * CaiFutureSettingActivity, and a Tencent X5 WebView that loads urlPrefix plus
 * "introduction4follow", hides a loading overlay once a page finishes, and hands tel: links to the
 * dialer.
 */
package com.sollario.lorvatia.activity.messagebox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureSettingActivity;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CaiFutureZhuiZongQActivity extends CloudActivity {

    RelativeLayout qaLayout,loadLayout;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below.
        setContentView(R.layout.activity_zhuizong_qa_layout);

        ImageView backBtn = (ImageView)findViewById(R.id.cai_action_image_left);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView centerText = (TextView)findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("如何使用");

        loadLayout = (RelativeLayout)findViewById(R.id.qa_load_rela);
        webView = (WebView)findViewById(R.id.main_web);

        qaLayout = (RelativeLayout)findViewById(R.id.zhui_zong_qa_rela);
        qaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiFutureZhuiZongQActivity.this,CaiFutureSettingActivity.class);
                startActivity(intent);
            }
        });

        // JavaScript, DOM storage, an app cache with no size cap, a database path and geolocation
        // are enabled. Each storage path is a directory that getDir creates on demand in the app's
        // private storage, since mode 0 is private.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                loadLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView,
                                                    final String url) {
                boolean ret = false;
                // Only a URL with the tel: scheme goes to the dialer. ACTION_DIAL only prefills
                // the number, so no call permission is needed. Returning true keeps the WebView
                // from loading it.
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                    ret = true;
                } else {
                    // Any other URL falls back to the base client's decision.
                    ret = super.shouldOverrideUrlLoading(webView, url);
                }
                return ret;
            }
        });

        // The page URL is built from the shared prefix, so it follows whichever server Data points
        // at.
        webView.loadUrl(Data.urlPrefix+"introduction4follow");
    }
}

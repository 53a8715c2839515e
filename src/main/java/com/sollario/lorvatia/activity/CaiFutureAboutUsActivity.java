/*
 * Shows an about-us web page in an in-app WebView, with a back arrow in the custom action bar.
 * onCreate inflates the layout, records an analytics event, wires the back arrow, configures the
 * WebView and installs a client before starting the load. The client sends tel: links to the
 * dialer and hides the loading overlay once a page finishes.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于我们
 */
public class CaiFutureAboutUsActivity extends CloudActivity {
	WebView webView;
	/**
	 * Loading overlay, looked up before the client is installed so onPageFinished can hide it.
	 */
	RelativeLayout loadLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caifuture_about_us_activity);
		MobclickAgent.onEvent(this, "enterAbout");
		
		loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
		
		((TextView) findViewById(R.id.cai_actionbar_center_text)).setText(getString(R.string.about_us));
		// 和返回键绑定
		ImageView leftImg = (ImageView) findViewById(R.id.cai_action_image_left);
		// The back arrow closes this screen with finish().
		leftImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		leftImg.setVisibility(View.VISIBLE);
		
		webView = (WebView) findViewById(R.id.web);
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
        // Cache, database and geolocation stores use app-private directories, since mode 0 is
        // Context.MODE_PRIVATE.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The client is set before loadUrl so the first page's callbacks reach it.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean ret = true;
                // tel: links open the dialer with the number filled in, and return true so the
                // WebView does not load them; other URLs get the default handling and its result.
                if (url.startsWith("tel:")) {
					Uri uri = Uri.parse(url);
					Intent it = new Intent(Intent.ACTION_DIAL, uri);
					startActivity(it);
				} else
					ret = super.shouldOverrideUrlLoading(webView, url);
                return ret;
            }
            
            @Override
            public void onPageFinished(WebView arg0, String arg1) {
            	// Runs for every finished page, including later navigations; setting GONE again
            	// changes nothing.
            	loadLayout.setVisibility(View.GONE);
            }
            
        });
        // The load starts only after all settings and the client are in place, and the overlay
        // stays visible until it ends.
        webView.loadUrl("http://www.company.example/");
	}
	
}

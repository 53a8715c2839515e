/*
 * Shows a web page passed in through the launching intent inside a Tencent X5 WebView, under an
 * action-bar title with a back arrow. onCreate must assign webView before any back press, because
 * both the hardware back handler and the arrow first step back through the page history and only
 * leave the screen when there is none. Pay and phone links are handed to other apps, every other
 * URL loads in place, and the loading overlay is hidden once a page finishes.
 */
package com.sollario.lorvatia.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CaiFutureBannerDetailActivity extends CloudActivity {

	RelativeLayout loadingLayout;
	WebView webView;

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.caifuture_about_us_activity);

		loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);

		TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
		title.setText("活动详情");

		ImageView left = (ImageView) findViewById(R.id.cai_action_image_left);
		left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (webView.canGoBack()) {
				  webView.goBack();
				} else {
				  finish();
				}
			}
		});
		left.setVisibility(View.VISIBLE);

		webView = (WebView) findViewById(R.id.web);
		// JavaScript, DOM storage and the app cache are on, and the cache, database and
		// geolocation stores sit in app directories opened with getDir mode 0, which is
		// Context.MODE_PRIVATE.
		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置适应屏幕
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
			public void onPageFinished(WebView view, String url) {
				loadingLayout.setVisibility(View.GONE);
			}

			// Returning true tells the WebView that this URL has been dealt with here and must not
			// load; only the last branch lets the superclass decide.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean ret = true;
				if (url.startsWith("weixin://wap/pay?")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Log.w("TAG", "no app to handle payment scheme", e);
					}
				} else if (url.startsWith("tel:")) {
					Uri telUri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
					startActivity(intent);
				} else {
					ret = super.shouldOverrideUrlLoading(view, url);
				}
				return ret;
			}
		});
		Intent intent = getIntent();
		// Without a weburl extra nothing is loaded, so the loading overlay is never hidden.
		if ((intent != null) && (intent.getStringExtra("weburl") != null)) {
      String url = "";
			// A logged-in user's id and token are appended as a query string, so weburl X becomes
			// X?userid=5&acesstoken=t for user 5 with token t.
			if(Data.isUserLogin())url = intent.getStringExtra("weburl") + "?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken();
			else url = intent.getStringExtra("weburl");
			webView.loadUrl(url);
			// the access token is kept out of the log
			Log.v("TAG","banner detail url ->" + intent.getStringExtra("weburl"));
		}
		// The optional webtitle extra replaces the default heading set earlier.
		if ((intent != null) && (intent.getStringExtra("webtitle") != null)) {
			title.setText("" + intent.getStringExtra("webtitle"));
		}
	}

}

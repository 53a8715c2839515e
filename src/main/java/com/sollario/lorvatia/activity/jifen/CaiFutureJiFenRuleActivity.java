/*
 * Shows the points-rules web page in an X5 WebView with a titled action bar and a back arrow that
 * closes the screen. The settings enable JavaScript, DOM storage, app cache and zoom. A custom
 * client hides the loading overlay once the page is done and routes tel: links to the dialer, and
 * only then does loading start. CaiFutureMineJiFenActivity opens this screen from its rules
 * button.
 */
package com.sollario.lorvatia.activity.jifen;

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

public class CaiFutureJiFenRuleActivity extends CloudActivity
{

	WebView webView;
	/**
	 * Loading indicator in the shared rule layout. It disappears only when onPageFinished fires,
	 * so a page that never finishes leaves it showing.
	 */
	RelativeLayout loadingLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jfien_rule);
		loadingLayout = (RelativeLayout)findViewById(R.id.plan_load_rela);
		TextView textView = (TextView)findViewById(R.id.cai_actionbar_center_text);
		textView.setText("积分规则");
		ImageView backImage = (ImageView)findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		backImage.setVisibility(View.VISIBLE);

		webView = (WebView) findViewById(R.id.web);

        WebSettings webSettings = webView.getSettings();//所有的可设置的属性都可以通过WebSettings来进行设置

        // File access is turned on, and the cache and database paths below are set before loadUrl,
        // so they are in place for the first page load.
        webSettings.setAllowFileAccess(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(true);//支持变焦

        webSettings.setBuiltInZoomControls(true);//支持内部缩放控件

        webSettings.setUseWideViewPort(true);

        webSettings.setSupportMultipleWindows(false);//不支持多窗口

        webSettings.setAppCacheEnabled(true);//启用或禁用Html5应用程序缓存API，默认为禁用

        webSettings.setDomStorageEnabled(true);//启用或禁用HTML5 DOM存储API，默认为禁用

        webSettings.setJavaScriptEnabled(true);//启用JavaScript支持，默认为禁用

        webSettings.setGeolocationEnabled(true);//启用或禁用地理信息API，默认为禁用

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置应用程序缓存的最大尺寸

        // With mode 0 (private), getDir creates the directory if it is absent, so these storage
        // paths sit in the app's private data area.
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());//设置应用程序缓存内容缓存的路径。

        webSettings.setDatabasePath(getDir("databases", 0).getPath());//设置数据库路径

        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());//设置地理位置数据库路径

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                loadingLayout.setVisibility(View.GONE);
            }
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // For a tel: link such as tel:123, the dialer opens with the number and true is
                // returned, so the WebView does not try to load the link itself. Any other URL
                // keeps the default WebViewClient behaviour.
                boolean isOk = false;
                if (url.startsWith("tel:")){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    //在用Intent来调用系统内部的拨号程序

                    startActivity(intent);
                    isOk =  true;
                }else{
                   isOk =  super.shouldOverrideUrlLoading(view, url);
                }
                return isOk;

                }
        });
        webView.loadUrl("http://static.example/jifenguize5.html");
	}
}

/*
 * Shows one web page whose URL and title arrive as the "loadurl" and "loadtitle" intent extras. It
 * uses the Tencent X5 WebView with JavaScript, DOM storage, app cache and zoom turned on. A
 * loading overlay stays visible until the first page finishes, and tel: links open the dialer
 * instead of loading.
 */
package com.sollario.lorvatia.activity.wangxiao;

import android.content.Context;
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
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CaiFutureLoadJustWebActivity extends CloudActivity {

	WebView webView;
	RelativeLayout loadLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to supply the loading overlay, the action bar title and back icon, and
		// the WebView looked up below; a missing id would make these casts or calls fail.
		setContentView(R.layout.activity_jfien_rule);
		
		loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
		
		TextView centerTextView = (TextView)findViewById(R.id.cai_actionbar_center_text);
		centerTextView.setText(getIntent().getStringExtra("loadtitle"));
		ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The back icon closes the screen at once, without stepping back through the page
				// history.
				finish();
			}
		});
		backImage.setVisibility(View.VISIBLE);

		
		webView = (WebView) findViewById(R.id.web);
		
		 WebSettings webSetting = webView.getSettings();    
         webSetting.setAllowFileAccess(true);    
         webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);    
         webSetting.setSupportZoom(true);    
         webSetting.setBuiltInZoomControls(true);    
         webSetting.setUseWideViewPort(true);    
         webSetting.setSupportMultipleWindows(false);    
         webSetting.setAppCacheEnabled(true);    
         webSetting.setDomStorageEnabled(true);    
         webSetting.setJavaScriptEnabled(true);    
         webSetting.setGeolocationEnabled(true);    
         webSetting.setAppCacheMaxSize(Long.MAX_VALUE);    
         // getDir creates the folder if it is missing, and mode 0 is MODE_PRIVATE, the same mode
         // used for the two folders below.
         webSetting.setAppCachePath(this.getDir("appcache", 0).getPath());    
         webSetting.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());      
         webSetting.setGeolocationDatabasePath(  
                 this.getDir("geolocation", Context.MODE_PRIVATE).getPath());  
         webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);  
         
         webView.setWebViewClient(new WebViewClient(){
        	 
        	 @Override
        	    public void onPageFinished(WebView view, String url) {
        	        // Runs after each page load completes, including later navigations, but only
        	        // the first call has a visible effect because nothing shows the overlay again.
        	        loadLayout.setVisibility(View.GONE);
        	    }

             @Override
             public boolean shouldOverrideUrlLoading(WebView view, String url) {  
                 // 拦截电话链接，打开手机拨号  
                 if (url.startsWith("tel:")) {  
                     Uri uri = Uri.parse(url);  
                     Intent intent = new Intent(Intent.ACTION_DIAL, uri);  
                     startActivity(intent);  
                     return true;  
                 } else {  
                     return super.shouldOverrideUrlLoading(view, url);  
                 }  
             }  
         });  
         
         String url = getIntent().getStringExtra("loadurl");
         
         Log.v("TAG", "load url->"+url);
         
 		// Loading starts only after the client is set, so the first page already reaches
 		// onPageFinished and the tel: handling.
 		webView.loadUrl(url);
		
	}
	

}

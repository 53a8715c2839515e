/*
 * Shows the detail page for one order inside an embedded web view. onCreate sets up the action bar
 * with a back button that closes the screen and a hidden right button. It reads the "zengxian_id"
 * extra that ZengXianDealAdapter puts on the intent, configures the web view, and loads a server
 * page whose query carries the logged-in user's id, access token and that id. A loading overlay
 * stays visible until the web view reports a finished page. Links starting with tel: go to the
 * phone dialer instead of being loaded.
 */
package com.sollario.lorvatia.activity.zengxian;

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

/**
 * 赠险订单详情
 */
public class CaiFutureZengxianOrderDetailActivity extends CloudActivity {
    RelativeLayout loadLayout;
    WebView webView;
    String zengxianId = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_about_us_activity);
        loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("赠险订单详情");
        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaiFutureZengxianOrderDetailActivity.this.finish();
            }
        });
        backImage.setVisibility(View.VISIBLE);
        ImageView rightImage = (ImageView) findViewById(R.id.cai_actionbar_right_image);
        rightImage.setVisibility(View.INVISIBLE);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // If the extra is absent, getStringExtra returns null and string concatenation later puts
        // the text "null" into the query.
        zengxianId = getIntent().getStringExtra("zengxian_id");
        Log.v("TAG","zengxian_id->"+zengxianId);

        webView = (WebView) findViewById(R.id.web);
        // JavaScript and DOM storage are turned on so the loaded page can run its scripts and use
        // local storage; zoom and wide viewport let the page scale to the screen.
        WebSettings webSettings = webView.getSettings();
        // 设置可访问文件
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
        // Each cache and database path is a private app directory from getDir with mode 0
        // (MODE_PRIVATE), and getDir creates it if it does not exist yet.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings
                .setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding the overlay here means it covers the web view for the whole first load;
                // later calls for further pages set GONE again with no visible change.
                loadLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the web view the URL has been handled and must not be
                // loaded in the page.
                boolean ifhandle = true;
                // 电话链接交给拨号界面处理
                if (url.startsWith("tel:")) {
                    ifhandle = true;
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    // Every URL other than tel: is left to the base client's default decision.
                    ifhandle = super.shouldOverrideUrlLoading(view, url);
                    return ifhandle;
                }
                return ifhandle;
            }
        });


        // For example, with user id 42, token "abc" and id "7", the query ends in
        // "?userid=42&acesstoken=abc&zengxianid=7", appended to Data.urlPrefix and the page name.
        String loadurl = Data.urlPrefix + "zengxian_one_order_detail?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken()
                + "&zengxianid=" + zengxianId;
         // The logged URL contains only the page name and the id, not the user id or token that
         // the loaded URL carries.
         Log.v("TAG","loadurl->"+Data.urlPrefix + "zengxian_one_order_detail?zengxianid=" + zengxianId);
        webView.loadUrl(loadurl);
    }


}

/*
 * Shows one product's detail page. onCreate reads the id, price, title and page URL from the
 * launching intent, using the extras written by GoodsListActivity, and loads the URL in a
 * com.tencent.smtt WebView. It then shows the price and, when the buy area is tapped, forwards id,
 * price and title to PaymentActivity.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class GoodsDetailActivity extends CloudActivity {
    WebView webView;
    TextView prizeView;
    RelativeLayout buyButton;
    /**
     * goodsId and prize are -1 when their extras are missing; title and url are then null.
     */
    int goodsId;
    int prize;
    String title;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);


        ImageView backView = (ImageView) findViewById(R.id.cai_action_image_left);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        titleView.setText("商品详情");


        // These extra keys must match the ones written by GoodsListActivity and read again by
        // PaymentActivity.
        goodsId = getIntent().getIntExtra("loadid", -1);
        prize = getIntent().getIntExtra("loadprize", -1);
        title = getIntent().getStringExtra("loadtitle");
        url = getIntent().getStringExtra("loadurl");


        webView = (WebView) findViewById(R.id.web);
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and the app cache are turned on, and the cache, database and
        // geolocation stores are placed in private app directories obtained with getDir mode 0.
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
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // If the loadurl extra was absent, url is null at this point.
        webView.loadUrl(url);



        prizeView = (TextView) findViewById(R.id.goods_detail_prize);
        // The price is shown as an integer after a currency sign, so a missing extra displays -1.
        prizeView.setText("￥" + prize);
        buyButton = (RelativeLayout) findViewById(R.id.goods_detail_buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL is not forwarded; PaymentActivity reads only id, price and title.
                Intent intent = new Intent(GoodsDetailActivity.this,PaymentActivity.class);
                intent.putExtra("loadid",goodsId);
                intent.putExtra("loadprize",prize);
                intent.putExtra("loadtitle",title);
                startActivity(intent);
            }
        });


    }


}

/*
 * Shows the user's card page in an embedded WebView and adapts the action bar to whichever page is
 * loaded. onCreate sets up the status bar and layout, then initViews wires the back, right-text,
 * share and switch controls and configures the WebView. onResume picks what to show: it reloads
 * when the right text reads "产品管理", otherwise it loads the card URL built from the user's WeiID,
 * or first calls requestMyCard to fetch that ID. requestMyCard stores the fetched ID on
 * Data.getUser(), so later shares and resumes skip the request. onPageFinished rewrites the
 * rightEditText label, which its click handler and onResume read back.
 */
package com.sollario.lorvatia.activity.weimingpian;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.CaiFutureMyIofoActivity;
import com.sollario.lorvatia.activity.weidian.CaiFutureWeiDianListActivity;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.util.ImmersiveHelper;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureWeiMianPianMainActivity extends CloudActivity{

    WebView webView;
    View loadingView;
    SimpleDraweeView switchButton;
    /**
     * Fixed title, description and image passed to the share dialog; only shareUrl is rebuilt
     * before each share.
     */
    String shareTitle = "您好，这是我的微名片，望惠存";
    String shareDescription = "我是一名保险规划师，能帮您制定专业的保障方案，通过微名片即可联系我";
    String shareImageUrl = "http://images.example/weimingpian.png";
    String shareUrl ="";

    ImageView shareButton;

    TextView rightEditText;

    SharedPreferences prefs;

    Boolean isMyCardPage = false;

    private void initViews(){

        findViewById(R.id.wei_ming_pian_header).setBackgroundColor(Color.WHITE);
        TextView textView = (TextView) this.findViewById(R.id.cai_actionbar_center_text);
        textView.setTextColor(Color.BLACK);
        textView.setText("微名片");

        // Must be assigned here, before the first-share check at the end of initViews and before
        // firstShareListener can write to it.
        prefs = this.getSharedPreferences("sollario",MODE_PRIVATE);
        ImageView imageView = (ImageView) this.findViewById(R.id.cai_action_image_left);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.image_back_dark);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as onBackPressed: step back through the WebView history first, and
                // close the screen only when there is none.
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }

            }
        });

        rightEditText = (TextView) findViewById(R.id.cai_actionbar_right_edit_text);
        rightEditText.setVisibility(View.VISIBLE);
        rightEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set by onPageFinished picks the target: "编辑" on a card page opens
                // CaiFutureMyIofoActivity, and any other label, such as "产品管理" on a shop page,
                // opens CaiFutureWeiDianListActivity.
                if (rightEditText.getText().equals("编辑")){
                    Intent intent = new Intent(CaiFutureWeiMianPianMainActivity.this,CaiFutureMyIofoActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(CaiFutureWeiMianPianMainActivity.this,CaiFutureWeiDianListActivity.class);
                    startActivity(intent);
                }
            }
        });

        shareButton = (ImageView)findViewById(R.id.cai_actionbar_right_image);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.drawable.cai_right_share_black);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a WeiID, requestMyCard(true) fetches it and opens the share dialog
                // itself on success, so the user taps once either way.
                if (Data.getUser().getWeiID()==null || TextUtils.isEmpty(Data.getUser().getWeiID())){
                    requestMyCard(true);
                }else {
                    // For WeiID "42" this gives Data.urlPrefix + "mycard?id=42"; unlike the URL
                    // loaded for viewing, the shared link carries no "&isme=1".
                    shareUrl = Data.urlPrefix + "mycard?id="+Data.getUser().getWeiID();
                    ShareUtils.showShareDialog(CaiFutureWeiMianPianMainActivity.this,shareTitle,shareDescription,shareImageUrl,shareUrl,ShareUtils.SHARE_WEIMINGPIAN);
                }


            }
        });

        // Opens the background chooser; onPageFinished shows this button only on card pages and
        // hides it on every other page.
        switchButton = (SimpleDraweeView)findViewById(R.id.wei_ming_pian_switch);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CaiFutureWeiMianPianMainActivity.this,CaiFutureWeiMoBanActivity.class);
                startActivity(intent);
            }
        });

        loadingView = this.findViewById(R.id.content_load_rela);
        webView = (WebView) this.findViewById(R.id.content_web);
        WebSettings webSettings = webView.getSettings();

        // JavaScript, DOM storage, app cache and geolocation are enabled, with their storage kept
        // in app-private directories from getDir(..., 0).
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
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                Log.v("TAG","load url->"+s);
                loadingView.setVisibility(View.GONE);

                // The substring tests run in order, so a URL containing both "mycard" and "myshop"
                // takes the card branch.
                if (s.contains("mycard")){
                    isMyCardPage = true;
                    if (switchButton.getVisibility() != View.VISIBLE){
                        switchButton.setVisibility(View.VISIBLE);
                    }
                    rightEditText.setVisibility(View.VISIBLE);
                    rightEditText.setText("编辑");



                }else if(s.contains("myshop")){
                    rightEditText.setVisibility(View.VISIBLE);
                    rightEditText.setText("产品管理");
                    switchButton.setVisibility(View.GONE);
                }else {
                    switchButton.setVisibility(View.GONE);
                    rightEditText.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("TAG","load url->"+url);
                boolean ret = true;
                // A tel: link opens the dialer with the number filled in, and true is returned so
                // the WebView does not try to load it; every other URL is left to the default
                // client.
                if (url.startsWith("tel:")){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                    startActivity(intent);
                }else {
                    ret = super.shouldOverrideUrlLoading(view,url);
                }


                return ret;
            }
        });



        // Defaults to true, so the tip appears on each visit until its button is tapped and
        // firstShareListener stores false.
        Boolean firstShare = prefs.getBoolean("isfirstshareweimingpian",true);
        if (firstShare){
            DialogHelper.showSimpleTip(this,Data.SIMPLEWEIDIANMESSAGE,firstShareListener);
        }

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches the user's card ID. With share true, a successful reply opens the share dialog; with
     * share false, it loads the card page into the WebView.
     */
    private void requestMyCard(final boolean share){

        JSONObject ob = new JSONObject();

        try {
            // When no user is logged in, the body stays an empty JSON object but the POST is still
            // sent.
            if (Data.isUserLogin()){
                ob.put("userid",Data.getUser().getUserid());
                ob.put("acesstoken",Data.getUser().getAcesstoken());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest httpRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix+"get_mycard_info",ob,new Response.Listener<JSONObject> (){

            @Override
            public void onResponse(JSONObject response) {

                Log.v("TAG","res->"+ response.toString());

                try{

                    int code = response.getInt("code");
                    // Any code other than 0 leaves WeiID unset and shows nothing. A missing field
                    // or a parse error is only logged.
                    if (code == 0){
                        String card = response.getString("id");
                        // Caching the ID on the shared user object lets later share taps and
                        // resumes build the URL directly.
                        Data.getUser().setWeiID(card);

                        if (share){
                            shareUrl = Data.urlPrefix + "mycard?id="+Data.getUser().getWeiID();
                            ShareUtils.showShareDialog(CaiFutureWeiMianPianMainActivity.this,shareTitle,shareDescription,shareImageUrl,shareUrl,ShareUtils.SHARE_WEIMINGPIAN);
                        }else {


                            webView.loadUrl(Data.urlPrefix+"mycard?id="+card+"&isme="+1);

                        }


                    }
                }catch (Exception e){
                    Log.v("TAG","exce->"+e.toString());
                }

            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any network or server failure ends with only this toast; WeiID stays empty, so
                // the next resume asks again.
                Toast.makeText(CaiFutureWeiMianPianMainActivity.this,"未知错误",Toast.LENGTH_SHORT).show();
            }
        });

        // The request goes on the application-wide queue, and Volley delivers both callbacks on
        // the main thread, where the views can be touched.
        NTAccountApplication.mRequesQueue.add(httpRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar changes come before setContentView, and initViews must follow it because
        // every findViewById in it needs the inflated layout.
        super.onCreate(savedInstanceState);

        //修改activity的状态栏
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(CaiFutureWeiMianPianMainActivity.this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);
        ImmersiveHelper.apply(this,true);

        setContentView(R.layout.activity_cai_future_wei_mian_pian_main);

        MobclickAgent.onEvent(this,"enterweimingpian");

        this.initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs on return from the edit, product list and background screens. On a
        // shop page it reloads that page; otherwise it reloads the card, so changes made elsewhere
        // show up.
        if (rightEditText.getText().equals("产品管理") && webView!=null){
            webView.reload();
        }else {
            if ((Data.getUser().getWeiID()==null || TextUtils.isEmpty(Data.getUser().getWeiID()))){
                requestMyCard(false);
            }else {

                webView.loadUrl(Data.urlPrefix + "mycard?id="+Data.getUser().getWeiID()+"&isme="+1);

            }
        }

    }

    /**
     * commit() writes the flag at once, so the tip stays hidden on later visits, and then the
     * dialog is closed.
     */
    View.OnClickListener firstShareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            prefs.edit().putBoolean("isfirstshareweimingpian",false).commit();
            DialogHelper.dismissCurrent();
        }
    };
}

/*
 * Shows one news article in a web view, loaded from the server's read_one_news page with the news
 * id taken from the launching intent's url, plus the user id and token when a user is logged in.
 * onCreate wires the action-bar buttons and the web view client, asks the server whether the
 * article is a favorite, then loads the page. The onEvent handlers set isFavorite and the star
 * icon, and the favorite button's click handler reads isFavorite. Sharing first posts to
 * get_share_news_info to get a share uid, then passes a title, fixed text, logo and link to
 * ShareUtils. QQ share results come back through onActivityResult, and onDestroy reports how long
 * the page stayed open.
 */
package com.sollario.lorvatia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.event.IntBooleanPair;
import com.sollario.lorvatia.event.StatusRecord;
import com.sollario.lorvatia.event.StatusRecordO;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.FavManager;
import com.sollario.lorvatia.model.PointManager;
import com.sollario.lorvatia.model.SettingManager;
import com.sollario.network.api.ServerApi;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureNewDetailActivity extends CloudActivity {
    /**
     * The back button and onBackPressed both step back through this view's history before they
     * close the activity.
     */
    WebView webView;

    ImageView favButton;

    ImageView shareButton;

    /**
     * Holds the text after "newsid=" in the intent url. It stays null when the intent has no url;
     * the page then loads with "newsid=null", and favorite clicks only show an error toast.
     */
    String newsId;

    /**
     * Starts as "" but is replaced by the intent extra, which may be null; it is passed to
     * ShareUtils as the share image.
     */
    String logoUrl = "";

    /**
     * May become null from the intent; genarateTitle falls back to a fixed title for null or empty
     * values.
     */
    String newsTitle = "";

    String newsUrl;

    /**
     * Set from the share-info response and appended to Data.urlPrefix to form the shared link.
     */
    String shareUid;

    String strId = "";

    SharedPreferences prefs;

    /**
     * onReceivedError sets this and nothing resets it. After an error, onPageFinished never hides
     * the loading layout again, even for later successful pages.
     */
    boolean hasLoadError = false;

    RelativeLayout loadingLayout;

    RelativeLayout netErrorLayout;

    /**
     * Only the onEvent handlers change this. The favorite click reads it to choose between adding
     * and deleting, but does not flip it.
     */
    boolean isFavorite = false;

    /**
     * When the activity is opened from the collection, the favorite button stays invisible,
     * including after IntBooleanPair events.
     */
    boolean fromCollect = false;

    ProgressBar progressBar;

    /**
     * Set at the start of onCreate; onDestroy subtracts it from endTime to get the reading time.
     */
    long startTime;

    long endTime;

    /**
     * Acts as the confirm action of the first-share tip. It clears isFirstShareNews so the tip is
     * not shown again, closes the tip, then opens the share dialog.
     */
    OnClickListener shareListener = new OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // commit writes synchronously, so the flag is stored before the share dialog appears.
            prefs.edit().putBoolean("isFirstShareNews", false).commit();
            DialogHelper.dismissCurrent();
            ShareUtils.showWeixinShareDialog(CaiFutureNewDetailActivity.this, new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Maps the chosen share button to a ShareUtils scene or platform constant for
                    // shareNews.
                    if(v.getId() == R.id.share_main_weixin){
                        shareNews(ShareUtils.SCENE_SESSION);
                    }
                    else if(v.getId() == R.id.share_main_pengyouquan){
                        shareNews(ShareUtils.SCENE_TIMELINE);
                    }
                    else if(v.getId() == R.id.share_main_qq){
                        shareNews(ShareUtils.PLATFORM_QQ);
                    }
                    else{
                        Toast.makeText(CaiFutureNewDetailActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                    }
                    // The share dialog is closed after every choice, including an unknown view
                    // that only produced the error toast.
                    ShareUtils.dismissShareDialog();
                }
            });
        }
    };

    int lastIndex = -1;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading time is measured from activity creation, not from when the page finishes
        // loading.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.caifuture_about_us_activity);
        prefs = getSharedPreferences("sollario", Context.MODE_PRIVATE);
        loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
        netErrorLayout = (RelativeLayout) findViewById(R.id.news_net_rela);
        // The error layout stays hidden until onReceivedError shows it.
        netErrorLayout.setVisibility(View.INVISIBLE);
        progressBar = (ProgressBar) findViewById(R.id.plan_book_ins_loading_dialog);
        TextView textView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        textView.setText("资料详情");
        favButton = (ImageView) findViewById(R.id.cai_actionbar_right_shoucang_btn);
        favButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null id adds the favorite when isFavorite is false and deletes it
                // otherwise. The star icon only changes when the matching onEvent handler runs.
                if (newsId != null && !isFavorite) {
                    Log.v("TAG", "add->" + newsId);
                    FavManager.addFavPlanbook(CaiFutureNewDetailActivity.this, 1, newsId);
                    MobclickAgent.onEvent(CaiFutureNewDetailActivity.this, "addFavNews");
                } else if (newsId != null && isFavorite) {
                    FavManager.delByNewsId(CaiFutureNewDetailActivity.this, newsId);
                    MobclickAgent.onEvent(CaiFutureNewDetailActivity.this, "delFavNews");
                } else {
                    Toast.makeText(CaiFutureNewDetailActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton = (ImageView) findViewById(R.id.cai_actionbar_right_image);
        // Sharing is offered only to logged-in users. This check runs once in onCreate, so a later
        // login does not show the button.
        if (Data.isUserLogin()) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.INVISIBLE);
        }
        shareButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The preference defaults to true, so the tip appears only on the first share and
                // only while SettingManager.isTrackNews is on.
                Boolean isFirstShareNews = prefs.getBoolean("isFirstShareNews", true);
                boolean isTrackPlanbook = SettingManager.isTrackNews();
                if (isFirstShareNews.booleanValue() && isTrackPlanbook) {
                    DialogHelper.showSimpleTip(CaiFutureNewDetailActivity.this, Data.SIMPLESHAREMESSAGE,
                            shareListener);
                } else {
                    // When no tip is needed, the share dialog opens directly with the same
                    // button-to-target mapping as shareListener.
                    ShareUtils.showWeixinShareDialog(CaiFutureNewDetailActivity.this, new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if(v.getId() == R.id.share_main_weixin){
                                shareNews(ShareUtils.SCENE_SESSION);
                            }
                            else if(v.getId() == R.id.share_main_pengyouquan){
                                shareNews(ShareUtils.SCENE_TIMELINE);
                            }
                            else if(v.getId() == R.id.share_main_qq){
                                shareNews(ShareUtils.PLATFORM_QQ);
                            }
                            else{
                                Toast.makeText(CaiFutureNewDetailActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                            }
                            ShareUtils.dismissShareDialog();
                        }
                    });
                }
            }
        });
        ImageView backButton = (ImageView) findViewById(R.id.cai_action_image_left);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Steps back within the web page history first, and finishes the activity only
                // when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                Log.v("TAG", "click back finish");
            }
        });
        backButton.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.web);
        // The settings below turn on JavaScript, DOM storage, geolocation and the app cache.
        // Cache, database and geolocation files go in app-private directories from getDir with
        // mode 0.
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE places no practical limit on the app cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebViewClient(new WebViewClient() {


            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.v("TAG", "url finish->" + newsId);
                MobclickAgent.onEvent(CaiFutureNewDetailActivity.this, "load_mews_finish");
                // After any load error, the loading layout is left visible beneath the shown error
                // layout.
                if (!hasLoadError) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.v("TAG", "error->" + errorCode + "-" + description + "-" + newsId);
                // Setting this flag stops onPageFinished from hiding the loading layout over the
                // error state.
                hasLoadError = true;
                progressBar.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("TAG", "url->" + url);
                // Returning true stops the web view from loading the url. tel: links are always
                // consumed, even when starting the dialer throws and the exception is ignored.
                boolean flag = true;
                // phone links open the dialer instead of loading in the page
                if (url.startsWith("tel:")) {
                    try {
                        Uri url1 = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_DIAL, url1);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    // Every other url keeps the default handling of the base client.
                    flag = super.shouldOverrideUrlLoading(view, url);
                }
                return flag;
            }
        });

        Intent intent = this.getIntent();
        // Only the url extra is checked. logourl, newsTitle and strid may each be missing and read
        // as null.
        if (intent != null && intent.getStringExtra("url") != null) {
            newsUrl = intent.getStringExtra("url");
            logoUrl = intent.getStringExtra("logourl");
            newsTitle = intent.getStringExtra("newsTitle");
            strId = intent.getStringExtra("strid");
            // the news id is everything after "newsid=" in the url
            int added = newsUrl.indexOf("newsid=");
            // For "...?newsid=123", indexOf gives the position of "newsid=", and adding its length
            // of 7 leaves "123". If "newsid=" is absent, indexOf returns -1, so the substring
            // starts at index 6 of the url.
            newsId = newsUrl.substring(added + "newsid=".length(), newsUrl.length());
            Log.v("TAG", newsId + "--url->" + newsUrl);
            boolean isFromCollect = intent.getBooleanExtra("isFromCollect", false);
            if (isFromCollect) {
                fromCollect = true;
                favButton.setVisibility(View.INVISIBLE);
            }
            // Integer.parseInt requires the extracted id to be numeric. This requests the favorite
            // status for type 1 and this id, and the star keeps its layout default until an
            // onEvent handler updates it.
            ServerApi.isFavorite(this, 1, Integer.parseInt(newsId), 0);
        } else {
            Log.v("TAG", "logoUrl->null");
        }

        // Builds "?userid=U&acesstoken=T&newsid=N" for a logged-in user, or "?newsid=N" otherwise.
        StringBuffer sb = new StringBuffer();
        if (Data.isUserLogin()) {
            sb.append("?userid=" + Data.getUser().getUserid());
            sb.append("&acesstoken=" + Data.getUser().getAcesstoken());
            sb.append("&newsid=" + newsId);
        } else {
            sb.append("?newsid=" + newsId);
        }
        // The logged url always shows the newsid-only form, even when user parameters are sent.
        Log.v("TAG", "load url->" + Data.urlPrefix + "read_one_news?newsid=" + newsId);
        webView.loadUrl(Data.urlPrefix + "read_one_news" + sb.toString());
    }

    /**
     * shareType is one of the ShareUtils scene or platform constants chosen in the share dialog.
     * For logged-in users the request body adds credentials and sets isweixin to 1 when news
     * tracking is on.
     */
    private void shareNews(final int shareType) {
        JSONObject obj = new JSONObject();
        try {
            if (Data.isUserLogin()) {
                obj.put("userid", Data.getUser().getUserid());
                obj.put("acesstoken", Data.getUser().getAcesstoken());
                obj.put("newsid", newsId);
                if (SettingManager.isTrackNews()) {
                    obj.put("isweixin", 1);
                } else {
                    obj.put("isweixin", 0);
                }
            } else {
                obj.put("newsid", newsId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is dismissed in both the success and error listeners.
        showLoadingDialog();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                Data.urlPrefix + "get_share_news_info", obj, new com.android.volley.Response.Listener<JSONObject>() {

            // A code of 0 with a uid starts the platform share, and a code of 0 without a uid
            // shows an error toast. Any other code only closes the dialog, and a parse failure
            // shows the error toast.
            public void handleResponse(JSONObject response) {
                Log.v("TAG", "res->" + response.toString());
                dissmissLoadingDialog();
                try {
                    if (response.getInt("code") == 0) {
                        // Marks the share as done as soon as the server accepts it, before the
                        // platform share runs.
                        Data.isAleadyShare = true;
                        if (response.has("uid")) {
                            try {
                                shareUid = response.getString("uid");
                                if (Data.isUserLogin()) {
                                    // The shared link is Data.urlPrefix followed by the returned
                                    // uid. The description text is fixed.
                                    ShareUtils.shareToPlatform(CaiFutureNewDetailActivity.this, genarateTitle(), "转自【保险神器】App-智能展业神器,汇聚业内精选资讯,自我提升,客户维系两不误", logoUrl, Data.urlPrefix+shareUid, ShareUtils.SHARE_NEWS, shareType);
                                } else {
                                    ShareUtils.shareToPlatform(CaiFutureNewDetailActivity.this, genarateTitle(), "转自【保险神器】App-智能展业神器,汇聚业内精选资讯,自我提升,客户维系两不误", logoUrl, Data.urlPrefix+shareUid,ShareUtils.SHARE_NEWS,shareType);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(CaiFutureNewDetailActivity.this, "获取分享信息错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(CaiFutureNewDetailActivity.this, "获取分享信息错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dissmissLoadingDialog();
                Toast.makeText(CaiFutureNewDetailActivity.this, "获取分享信息错误", Toast.LENGTH_SHORT).show();
            }
        });
        // The request goes on the application-wide Volley queue, and its listeners run on the main
        // thread.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    /**
     * Returns the intent's title, or a fixed fallback title when the title is null or empty.
     */
    public String genarateTitle() {
        if(newsTitle != null && !newsTitle.equals("")){
            return newsTitle;
        }
        else{
            return "来自保险神器的资讯";
        }
    }

    /**
     * Reports whole seconds on screen with the news id. For example, a start of 1000 ms and an end
     * of 65500 ms give 64500 / 1000 = 64 seconds, with the fraction dropped.
     */
    @Override
    protected void onDestroy() {
        Log.v("TAG", "newsDetail on finish");
        endTime = System.currentTimeMillis();
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.put("newsid", newsId);
        int dur = (int) ((endTime - startTime) / 1000);
        Log.v("TAG", "dur->" + dur);
        MobclickAgent.onEventValue(this, "news_read_time_cal", tmpMap, dur);
        super.onDestroy();
    }

    /**
     * Handles the favorite-status reply. The star is filled only when event.index equals the
     * numeric news id and enabled is true; an event for any other id clears it.
     */
    public void onEvent(IntBooleanPair event) {
        Log.v("TAG", "isfromCollect->" + fromCollect + "event->" + event.enabled);
        if (!fromCollect) {
            favButton.setVisibility(View.VISIBLE);
        } else {
            favButton.setVisibility(View.INVISIBLE);
        }
        // The newsId null check must come first, because parseInt would fail on a null id.
        if (newsId != null && event.index == Integer.parseInt(newsId) && event.enabled) {
            isFavorite = true;
            favButton.setImageResource(R.drawable.meun_star_dianji);
        } else {
            isFavorite = false;
            favButton.setImageResource(R.drawable.meun_star_weidianji);
        }
    }

    /**
     * Handles an add result. The star is filled only on success for this exact id, and any other
     * result, including a failure, shows it as not favorite.
     */
    public void onEvent(StatusRecord event) {
        Log.v("TAG", "add event->" + event.flag);
        if (newsId != null) {
            if (event.flag && event.message.equals(newsId)) {
                isFavorite = true;
                favButton.setImageResource(R.drawable.meun_star_dianji);
            } else {
                isFavorite = false;
                favButton.setImageResource(R.drawable.meun_star_weidianji);
            }
        } else {
            isFavorite = false;
            favButton.setImageResource(R.drawable.meun_star_weidianji);
        }

    }

    /**
     * Handles a delete result. Only a successful delete of this id clears the favorite and shows a
     * toast; other events leave the state unchanged.
     */
    public void onEvent(StatusRecordO event) {
        Log.v("TAG", "del by newsid event->" + event.flag);
        if (newsId != null) {
            if (event.flag && event.message.equals(newsId)) {
                Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                isFavorite = false;
                favButton.setImageResource(R.drawable.meun_star_weidianji);
            }
        }

    }

    /**
     * Passes QQ share results to the Tencent SDK, after ShareUtils.getQqApi has been called, so
     * the listener below receives cancel, complete or error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareUtils.getQqApi(this);
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onCancel() {
                Toast.makeText(CaiFutureNewDetailActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Object arg0) {
                Toast.makeText(CaiFutureNewDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                // Points are awarded according to ShareUtils.pointType. POINT_OTHER and any
                // unmatched type award nothing.
                if (ShareUtils.pointType == ShareUtils.POINT_NEWS) {
                    PointManager.addPointsNews(CaiFutureNewDetailActivity.this);
                } else if (ShareUtils.pointType == ShareUtils.POINT_PLANBOOK) {
                    PointManager.addPointsPlanbook(CaiFutureNewDetailActivity.this);
                } else if (ShareUtils.pointType == ShareUtils.POINT_OTHER) {

                }
            }

            @Override
            public void onError(UiError arg0) {
                Toast.makeText(CaiFutureNewDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The system back key follows the same order as the action-bar back button, but falls through
     * to the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

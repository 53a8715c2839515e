/*
 * Shows a news page from a notification's JSON payload in a web view and lets the user share it.
 * onCreate, and onNewIntent for a reused instance, read the "content" extra, fill the URL, logo,
 * title and summary fields, take the news id from the URL's "newsid=" parameter and load the page.
 * The loading overlay hides once the page finishes. The share button uses the news id, when there
 * is one, to ask the server for a share uid and build the shared link; without an id it shares the
 * payload fields directly. QQ share results come back through onActivityResult, which awards
 * points, and back navigation opens MainActivity when that activity is not running.
 */
package com.sollario.lorvatia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.PointManager;
import com.sollario.lorvatia.model.SettingManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureLoadNotificationActivity extends CloudActivity {

    WebView webView;
    RelativeLayout loadLayout;

    /**
     * Payload fields start empty so the share dialogs receive empty strings, not null, when a key
     * is missing from the notification JSON.
     */
    String contentUrl = "";
    String logoUrl="";
    String newsTitle = "";
    String newsContent="";
    int shareFlag = -1;
    ImageView shareButton;
    SharedPreferences prefs;
    /**
     * Stays null until a payload with content_url has been parsed; the share button treats null
     * and empty alike and falls back to the generic share dialog.
     */
    String newsId;
    /**
     * Uid returned by get_share_news_info; the shared link is Data.urlPrefix followed by this
     * value.
     */
    String shareUid;

    /**
     * Confirm handler of the one-time share tip: it clears the first-share flag so the tip is not
     * shown again, closes the tip and then opens the same platform picker the share button uses.
     */
    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // commit() writes synchronously, so the flag is already stored before the picker
            // dialog appears.
            prefs.edit().putBoolean("isFirstShareNews", false).commit();
            DialogHelper.dismissCurrent();
            ShareUtils.showWeixinShareDialog(CaiFutureLoadNotificationActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker button id picks the share target (chat session, timeline or QQ);
                    // any other id only shows an error toast.
                    if (v.getId() == R.id.share_main_weixin) {
                        shareNews(ShareUtils.SCENE_SESSION);
                    } else if (v.getId() == R.id.share_main_pengyouquan) {
                        shareNews(ShareUtils.SCENE_TIMELINE);
                    } else if (v.getId() == R.id.share_main_qq) {
                        shareNews(ShareUtils.PLATFORM_QQ);
                    } else {
                        Toast.makeText(CaiFutureLoadNotificationActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                    }

                    // The picker is dismissed after every tap, including the error case.
                    ShareUtils.dismissShareDialog();
                }
            });
        }
    };

    private void shareNews(final int shareType) {
        JSONObject params = new JSONObject();
        try {
            if (Data.isUserLogin()) {

                params.put("userid", Data.getUser().getUserid());
                params.put("acesstoken", Data.getUser().getAcesstoken());
                params.put("newsid", newsId);
            } else {
                params.put("newsid", newsId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest getShareUrlRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_share_news_info", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("TAG", "res->" + response.toString());
                // A reply without "uid" cannot produce a link, so the user sees a toast and
                // nothing is shared.
                if (response.has("uid")) {
                    {
                        try {
                            shareUid=response.getString("uid");

                            if (Data.isUserLogin()) {
                                ShareUtils.shareToPlatform(CaiFutureLoadNotificationActivity.this, newsTitle, "转自【保险神器】App-智能展业神器,汇聚业内精选资讯,自我提升,客户维系两不误", logoUrl, Data.urlPrefix + shareUid, ShareUtils.SHARE_NEWS, shareType);
                            } else {
                                ShareUtils.shareToPlatform(CaiFutureLoadNotificationActivity.this, newsTitle, "转自【保险神器】App-智能展业神器,汇聚业内精选资讯,自我提升,客户维系两不误", logoUrl, Data.urlPrefix + shareUid, ShareUtils.SHARE_NEWS, shareType);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    Toast.makeText(CaiFutureLoadNotificationActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and HTTP errors give the same toast as a reply without a uid.
                Toast.makeText(CaiFutureLoadNotificationActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
            }
        });
        // The request goes on the application-wide Volley queue, which delivers both callbacks on
        // the main thread, so showing toasts there is allowed.
        NTAccountApplication.mRequesQueue.add(getShareUrlRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        ShareUtils.getQqApi(this);

        // Hands the returned result to the Tencent SDK, which reports the QQ share outcome to this
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, i, new IUiListener() {
            @Override
            public void onCancel() {
                Toast.makeText(CaiFutureLoadNotificationActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Object o) {
                Toast.makeText(CaiFutureLoadNotificationActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                // The point award depends on the static ShareUtils.pointType: news shares and
                // plan-book shares each add their own points, and POINT_OTHER adds none.
                if (ShareUtils.pointType == ShareUtils.POINT_NEWS) {
                    PointManager.addPointsNews(CaiFutureLoadNotificationActivity.this);
                } else if (ShareUtils.pointType == ShareUtils.POINT_PLANBOOK) {
                    PointManager.addPointsPlanbook(CaiFutureLoadNotificationActivity.this);
                } else if (ShareUtils.pointType == ShareUtils.POINT_OTHER) {

                }
            }

            @Override
            public void onError(UiError uiError) {
                Toast.makeText(CaiFutureLoadNotificationActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When this activity is opened from a notification and MainActivity is not running, back
        // opens MainActivity and closes this screen, so the user lands in the app instead of
        // leaving it.
        if (Data.mainActivityRunning) {
            super.onBackPressed();
        } else {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            startActivity(mainActivityIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ceshi_layout);

        // This private preferences file stores the isFirstShareNews flag that the share tip reads
        // and clears.
        prefs = getSharedPreferences("sollario", MODE_PRIVATE);

        TextView centerText = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerText.setText("热门资讯");

        shareButton = (ImageView) findViewById(R.id.cai_actionbar_right_image);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty news id means the URL contained "newsid=", so the server-built share
                // link can be used; otherwise the generic dialog shares the raw payload fields
                // under SHARE_NEWS_NOTI.
                if (newsId != null && !TextUtils.isEmpty(newsId)) {

                    // The tip appears only while the flag is still true (true when absent) and
                    // SettingManager.isTrackNews() holds; its confirm button continues through
                    // shareClickListener.
                    if (Boolean.valueOf(prefs.getBoolean("isFirstShareNews", true)) && SettingManager.isTrackNews()) {
                        DialogHelper.showSimpleTip(CaiFutureLoadNotificationActivity.this, Data.SIMPLESHAREMESSAGE, shareClickListener);
                    } else {
                        ShareUtils.showWeixinShareDialog(CaiFutureLoadNotificationActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.share_main_weixin) {
                                    shareNews(ShareUtils.SCENE_SESSION);
                                } else if (v.getId() == R.id.share_main_pengyouquan) {
                                    shareNews(ShareUtils.SCENE_TIMELINE);
                                } else if (v.getId() == R.id.share_main_qq) {
                                    shareNews(ShareUtils.PLATFORM_QQ);
                                } else {
                                    Toast.makeText(CaiFutureLoadNotificationActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                                }

                                ShareUtils.dismissShareDialog();
                            }
                        });
                    }
                } else {
                    ShareUtils.showShareDialog(CaiFutureLoadNotificationActivity.this, newsTitle, newsContent, logoUrl, contentUrl, ShareUtils.SHARE_NEWS_NOTI);
                }
            }
        });

        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Data.mainActivityRunning) {
                    CaiFutureLoadNotificationActivity.this.finish();
                } else {
                    Intent mainActivityIntent = new Intent(CaiFutureLoadNotificationActivity.this, MainActivity.class);
                    startActivity(mainActivityIntent);
                    finish();
                }
            }
        });
        backImage.setVisibility(View.VISIBLE);

        loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);

        webView = (WebView) findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading overlay after each load; onNewIntent shows it again before
                // loading a new URL.
                loadLayout.setVisibility(View.GONE);
                MobclickAgent.onEvent(CaiFutureLoadNotificationActivity.this, "load_noti_finish");
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer with the number filled in; returning true stops the
                // web view from trying to load the link itself.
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

        Intent intent = getIntent();
        String contentJson = intent.getStringExtra("content");
        try {
            // Each key is optional. If parsing fails, fields set before the failure keep their new
            // values and the rest keep their defaults.
            JSONObject result = new JSONObject(contentJson);
            if (result.has("content_url")) {
                contentUrl = result.getString("content_url");
                // the news id is everything after "newsid=" in the content url; without it the id is empty
                int index = contentUrl.indexOf("newsid=");
                newsId = index < 0 ? "" : contentUrl.substring(index + "newsid=".length(), contentUrl.length());
                // A page is loaded only when the payload carries content_url; otherwise the web
                // view stays blank and the overlay stays visible.
                webView.loadUrl(contentUrl);
            }

            if (result.has("logo_url")) {
                logoUrl = result.getString("logo_url");
            }

            if (result.has("news_title")) {
                newsTitle = result.getString("news_title");
            }

            if (result.has("news_content")) {
                newsContent = result.getString("news_content");
            }
        } catch (JSONException e) {
            Toast.makeText(this, "parse error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        // A second notification reuses this instance. Keys missing from the new payload keep their
        // earlier values; a new content_url also gives the news id that sharing uses.
        loadLayout.setVisibility(View.VISIBLE);
        Intent intent = newIntent;
        String contentJson = intent.getStringExtra("content");
        try {
            JSONObject result = new JSONObject(contentJson);
            if (result.has("content_url")) {
                contentUrl = result.getString("content_url");
                // Same derivation as in onCreate, so a new URL without "newsid=" resets the id to
                // empty and sharing falls back to the generic dialog.
                newsId = contentUrl.indexOf("newsid=") < 0 ? "" : contentUrl.substring(contentUrl.indexOf("newsid=") + "newsid=".length(), contentUrl.length());
                webView.loadUrl(contentUrl);
            }

            if (result.has("logo_url")) {
                logoUrl = result.getString("logo_url");
            }

            if (result.has("news_title")) {
                newsTitle = result.getString("news_title");
            }

            if (result.has("news_content")) {
                newsContent = result.getString("news_content");
            }
        } catch (JSONException e) {
            Toast.makeText(this, "parse error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // super is called only after the fields and the page have been updated.
        super.onNewIntent(newIntent);
    }

}

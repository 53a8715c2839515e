/*
 * Shows a web page passed in through the intent inside the SDK WebView, under a toolbar with a
 * back button, the page title and a share button. onCreate reads the URL, title, news id and
 * picture from intent extras. When a user is logged in and the URL points at the app server's
 * host, it appends the user id and token to the URL before loading it. The share button either
 * opens the share dialog directly or first shows a one-time tip, whose button (shareClickListener)
 * clears a preference flag and then opens the same dialog. Each dialog choice calls shareTo, which
 * asks the server for a share uid and hands a link built from that uid to ShareUtils.
 */
package com.sollario.lorvatia.activity.sharepro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.ImmersiveHelper;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.SettingManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFutureLoadShareWebActivity extends CloudActivity {
    WebView webView;
    RelativeLayout loadingLayout;
    /**
     * These hold the extras "loadurl", "loadtitle", "loadid" and "loadpic". The title is shown in
     * the toolbar and reused as the share title and description, newsId goes into the share-info
     * request body, and picUrl is passed along as the share picture.
     */
    String loadUrl, title, newsId, picUrl;
    /**
     * Set from the "uid" of the share-info reply; the shared link is Data.urlPrefix followed
     * directly by this value.
     */
    String shareUid;
    /**
     * Preferences file "sollario", used here only for the isfirstShareWeb flag.
     */
    SharedPreferences prefs;
    ImageView rightImage;

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; only when no earlier page remains is
        // the view blanked, its history cleared and the reference dropped before the activity
        // closes.
        if (webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            if (webView != null) {
                webView.setVisibility(View.INVISIBLE);
                webView.clearHistory();//清除历史
                // Loading about:blank replaces the current page so that its scripts and media stop
                // before the view is released.
                webView.loadUrl("about:blank");
                webView = null;
            }
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(this.getWindow(), true);
        ImmersiveHelper.setImmersive(this, true);

        setContentView(R.layout.activity_cai_future_load_share_web);
        prefs = getSharedPreferences("sollario", Activity.MODE_PRIVATE);

        //Toolbar初始化
        findViewById(R.id.about_us_header).setBackgroundColor(Color.WHITE);
        ImageView leftnavibar = (ImageView) findViewById(R.id.cai_action_image_left);
        leftnavibar.setVisibility(View.VISIBLE);
        leftnavibar.setImageResource(R.drawable.image_back_dark);
        leftnavibar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaiFutureLoadShareWebActivity.this.finish();
            }
        });

        rightImage = (ImageView) findViewById(R.id.cai_actionbar_right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.cai_right_share_black);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip appears only while isfirstShareWeb is still true (its default when
                // unset) and SettingManager.isTrackZhanyetong() is true. The flag is cleared only
                // by the tip's own button, so closing the tip any other way shows it again on the
                // next tap.
                if (prefs.getBoolean("isfirstShareWeb", true) && SettingManager.isTrackZhanyetong())
                {
                    DialogHelper.showSimpleTip(CaiFutureLoadShareWebActivity.this, Data.SIMPLESHAREMESSAGE, shareClickListener);
                } else {
                    ShareUtils.showWeixinShareDialog(CaiFutureLoadShareWebActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each dialog button maps to one target constant for shareTo, and any
                            // other view only shows an error toast. The dialog is dismissed right
                            // after the request is queued, before the server replies.
                            if (v.getId() == R.id.share_main_weixin) {
                                shareTo(ShareUtils.SCENE_SESSION);
                            } else if (v.getId() == R.id.share_main_pengyouquan) {
                                shareTo(ShareUtils.SCENE_TIMELINE);
                            } else if (v.getId() == R.id.share_main_qq) {
                                shareTo(ShareUtils.PLATFORM_QQ);
                            } else {
                                Toast.makeText(CaiFutureLoadShareWebActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                            }
                            ShareUtils.dismissShareDialog();
                        }
                    });
                }
            }
        });

        TextView title_pic_pro_title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title_pic_pro_title.setTextColor(Color.BLACK);

        webView = (WebView) findViewById(R.id.web);
        WebSettings webSettings = webView.getSettings();
        //允许file访问
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // JavaScript, DOM storage, the app cache and geolocation are all turned on, and multiple
        // windows are turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // The app cache has no size limit. Cache, database and geolocation files go into
        // app-private directories created through getDir.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);

        loadUrl = getIntent().getStringExtra("loadurl");
        title = getIntent().getStringExtra("loadtitle");
        newsId = getIntent().getStringExtra("loadid");
        picUrl = getIntent().getStringExtra("loadpic");
        title_pic_pro_title.setText(title);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) { // The agent is finished loading the page
                // The loading overlay is hidden once the first page finishes; nothing here shows
                // it again for later navigations.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isFinish = true;
                // tel: links open the dialer with the number filled in (ACTION_DIAL does not place
                // the call). Returning true keeps the WebView from trying to load that scheme, and
                // every other URL gets the default handling.
                if (url.startsWith("tel:")) {
                    // 电话链接交给系统拨号界面处理
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    isFinish = super.shouldOverrideUrlLoading(view, url);
                }
                return isFinish;
            }
        });

        String loadDestUrl = "";
        // Credentials are added only for a logged-in user and a server URL. For example, a loadurl
        // on the same host as Data.urlPrefix becomes loadurl&userid=<id>&acesstoken=<token>, while
        // one on another host loads unchanged. A null extra fails the host check and falls to the
        // else branch.
        if (Data.isUserLogin() && isAppServerUrl(loadUrl)) {
            loadDestUrl = loadUrl + "&userid=" + Data.getUser().getUserid() +
                    "&acesstoken=" + Data.getUser().getAcesstoken();
        } else
            loadDestUrl = "" + loadUrl;
        Log.v("TAG", "load dest->" + loadUrl);
        webView.loadUrl(loadDestUrl);

        MobclickAgent.onEvent(this, "enterShareLinkActivity");
    }

    /**
     * Returns true only when the URL is non-null, its scheme is http or https in any letter case,
     * and its host equals the host of Data.urlPrefix ignoring case. Port and path are not
     * compared, so two URLs whose hosts differ only in case match, and an ftp URL on the same host
     * does not.
     */
    private static boolean isAppServerUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(String.valueOf(Data.urlPrefix));
        String scheme = target.getScheme();
        String host = target.getHost();
        return scheme != null && host != null
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host.equalsIgnoreCase(server.getHost());
    }

    /**
     * Button handler for the one-time tip: it records that the tip has been seen, closes the tip,
     * and then opens the same share dialog that the button handler opens directly.
     */
    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // commit() writes the flag synchronously, so it is already stored when the dialog
            // opens.
            prefs.edit().putBoolean("isfirstShareWeb", false).commit();
            DialogHelper.dismissCurrent();
            ShareUtils.showWeixinShareDialog(CaiFutureLoadShareWebActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.share_main_weixin) {
                        shareTo(ShareUtils.SCENE_SESSION);
                    } else if (v.getId() == R.id.share_main_pengyouquan) {
                        shareTo(ShareUtils.SCENE_TIMELINE);
                    } else if (v.getId() == R.id.share_main_qq) {
                        shareTo(ShareUtils.PLATFORM_QQ);
                    } else {
                        Toast.makeText(CaiFutureLoadShareWebActivity.this, "分享错误", Toast.LENGTH_SHORT).show();
                    }
                    ShareUtils.dismissShareDialog();
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Performs the same teardown as the back path; the null check skips it when onBackPressed
        // has already released the view.
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
            webView.clearHistory();//清除历史

            webView.loadUrl("about:blank");
            webView = null;
        }
    }

    private void shareTo(final int shareTarget) {
        // 获取分享信息
        JSONObject jsonObject = new JSONObject();
        try {
            if (Data.isUserLogin()) {
                jsonObject.put("userid", Data.getUser().getUserid());
                jsonObject.put("acesstoken", Data.getUser().getAcesstoken());
                jsonObject.put("newsid", newsId);
                if (SettingManager.isTrackZhanyetong()) {
                    jsonObject.put("isweixin", 1);
                } else {
                    jsonObject.put("isweixin", 0);
                }
            } else {
                jsonObject.put("newsid", newsId);
            }
            Log.v("TAG", "newsid->" + newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The POST goes to Data.urlPrefix + "get_share_yx_info". shareTarget is final so the reply
        // listener can pass it to ShareUtils.shareToPlatform.
        Request request = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "get_share_yx_info",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject res) {
                Log.v("TAG", "res->" + res.toString());
                // Only a reply containing "uid" leads to a share; any other reply, and any network
                // error, shows an error toast.
                if (res.has("uid")) {
                    // Global flag on Data, set as soon as a uid comes back and before
                    // shareToPlatform is called.
                    Data.isAleadyShare = true;
                    try {
                        // 获取分享liu zhuan连接
                        shareUid = res.getString("uid");
                        // The page title is passed as both the share title and its description
                        // text.
                        String shareTitle = CaiFutureLoadShareWebActivity.this.title;
                        if (Data.isUserLogin()) {
                            ShareUtils.shareToPlatform(CaiFutureLoadShareWebActivity.this, CaiFutureLoadShareWebActivity.this.title,
                                    shareTitle, CaiFutureLoadShareWebActivity.this.picUrl,
                                    Data.urlPrefix + shareUid, ShareUtils.SHARE_ZHANYITONG, shareTarget);
                        } else {
                            ShareUtils.shareToPlatform(CaiFutureLoadShareWebActivity.this, CaiFutureLoadShareWebActivity.this.title, shareTitle, CaiFutureLoadShareWebActivity.this.picUrl, Data.urlPrefix + shareUid, ShareUtils.SHARE_ZHANYITONG, shareTarget);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CaiFutureLoadShareWebActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CaiFutureLoadShareWebActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
            }
        });
        // The request runs on the application-wide Volley queue, and its listeners are called back
        // on the main thread.
        NTAccountApplication.mRequesQueue.add(request);
    }
}

/*
 * Shows the user's own shop page in an embedded web view. The back arrow and the system back key
 * both step through web history before closing the screen. On every resume the page loads from the
 * shop id cached on the user; without one, a POST to get_mycard_info fetches and caches the id
 * first. The right-hand action opens the product list screen and is visible only while the loaded
 * address contains "myshop". Sharing needs the cached id, and a first-visit tip keeps appearing
 * until its dismiss action records a preference.
 */
package com.sollario.lorvatia.activity.weidian;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.sollario.lorvatia.util.DialogHelper;
import com.sollario.lorvatia.util.ImmersiveHelper;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.util.StatusBarUtil;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微店入口
 */
public class CaiFutureWeiDianMainActivity extends CloudActivity
{
    WebView webView;
    View loadingView;
    Button shareButton;
    TextView manageView;
    SharedPreferences prefs;

    /**
     * These are the default share title, description and logo. shareUrl is rebuilt on each share
     * click.
     */
    String shareTitle
        = "欢迎光临我的保险精选微店";

    String shareDesc
        = "我为您精心挑选了一批高性价比的保险产品，网上投保，便捷实用";

    String shareLogo = "http://weidian-cdn.example/weidian.png";
    String shareUrl =  "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The status bar is styled before setContentView, giving a white bar with dark icons.
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setMiuiStatusBarDarkMode(getWindow(), true);
        ImmersiveHelper.setImmersive(this, true);
        setContentView(R.layout.activity_cai_future_wei_dian_main);
        MobclickAgent.onEvent(this, "enterweidianmain");
        initViews();
    }

    private void initViews()
    {
        // This is the same preference file the listing adapter reads.
        prefs = getSharedPreferences("sollario",Context.MODE_PRIVATE);
        ImageView backView = (ImageView) findViewById(R.id.cai_action_image_left);
        backView.setVisibility(View.VISIBLE);
        backView.setImageResource(R.drawable.image_back_dark);
        backView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                // Same rule as onBackPressed: web history goes first, and the screen closes only
                // when there is none left.
                if(webView.canGoBack())
                {
                    webView.goBack();
                }
                else
                {
                    finish();
                }
            }
        });
        findViewById(R.id.wei_dian_header).setBackgroundColor(Color.WHITE);
        TextView centerTv = (TextView) findViewById(R.id.cai_actionbar_center_text);
        centerTv.setTextColor(Color.BLACK);
        centerTv.setText("微店");
        manageView = (TextView) findViewById(R.id.cai_actionbar_right_text);
        manageView.setVisibility(View.VISIBLE);
        manageView.setText("产品管理");
        manageView.setTextColor(Color.BLACK);
        manageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(CaiFutureWeiDianMainActivity.this, CaiFutureWeiDianListActivity.class);
                startActivity(intent);
            }
        });

        webView = (WebView) findViewById(R.id.content_web);

        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and the app cache are on. The cache, database and geolocation
        // stores live in app directories from getDir with mode 0, and Long.MAX_VALUE leaves the
        // cache size uncapped.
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
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView webView, String s)
            {
                // Every finished page hides the loading view. The manage action is toggled by the
                // finished address, so it appears only on pages whose address contains "myshop".
                loadingView.setVisibility(View.GONE);
                if(s.contains("myshop"))
                {
                    manageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    manageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                boolean overRide = false;
                // Only real phone links open the dialer
                if (url.startsWith("tel:"))
                {
                    // ACTION_DIAL opens the dialer with the number filled in but places no call.
                    // Returning true stops the web view from trying to load the tel: address
                    // itself.
                    Uri phoneNum = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, phoneNum);
                    startActivity(intent);
                    overRide = true;
                }
                else
                {
                    overRide = super.shouldOverrideUrlLoading(view, url);
                }

                return overRide;
            }

        });

        // Assigned after the client is set. The client only uses it when a page finishes, and
        // pages are first loaded in onResume, which runs after onCreate.
        loadingView = findViewById(R.id.content_load_rela);
        shareButton = (Button) findViewById(R.id.weidian_share_button);
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The share link needs the shop id. Until onResume or loadWeiDianInfo has cached
                // one, the click only shows a toast.
                if (TextUtils.isEmpty(Data.getUser().getWeiID()))
                {
                    Toast.makeText(CaiFutureWeiDianMainActivity.this, "微店信息加载中，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The shared link has no "&isme=1", unlike the owner view that onResume loads.
                shareUrl = Data.urlPrefix + "myshop?id=" + Data.getUser().getWeiID();
                ShareUtils.showShareDialog(CaiFutureWeiDianMainActivity.this, shareTitle, shareDesc, shareLogo, shareUrl,ShareUtils.SHARE_WEIDIAN);
            }
        });

        // The preference defaults to true, so the tip appears on every visit until dismissListener
        // writes false.
        if (Boolean.valueOf(prefs.getBoolean("isfirstshareweidian", true)))
        {
            DialogHelper.showSimpleTip(CaiFutureWeiDianMainActivity.this, Data.SIMPLEWEIDIANMESSAGE, dismissListener);
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // This runs on every resume, so the page reloads each time the screen comes back to the
        // front, e.g. after returning from the product list.
        if(Data.getUser().getWeiID() != null && !TextUtils.isEmpty(Data.getUser().getWeiID()))
        {
            webView.loadUrl(Data.urlPrefix + "myshop?id=" + Data.getUser().getWeiID() + "&isme=1");
        }
        else
        {
            loadWeiDianInfo();
        }
    }

    private void loadWeiDianInfo()
    {
        // User id and token go into the body only when logged in; otherwise an empty JSON object
        // is posted.
        JSONObject obj = new JSONObject();
        try
        {
            if(Data.isUserLogin())
            {
                obj.put("userid", Data.getUser().getUserid());
                obj.put("acesstoken", Data.getUser().getAcesstoken());
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Volley delivers both callbacks on the main thread, which lets them touch views and show
        // toasts directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, Data.urlPrefix + "get_mycard_info", obj,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject res)
                    {
                        Log.v("TAG","res->"+res.toString());
                        try
                        {
                            // Only code 0 counts as success. The id is cached on the user, so
                            // later onResume calls and shares skip this request. Other codes and
                            // a missing key hide the loading view and show a toast.
                            int code = res.getInt("code");
                            if (code == 0)
                            {
                                // A response without "id" throws here and takes the catch path
                                // below.
                                String id = res.getString("id");
                                Data.getUser().setWeiID(id);
                                webView.loadUrl(Data.urlPrefix + "myshop?id=" + id + "&isme=1");
                            }
                            else
                            {
                                loadingView.setVisibility(View.GONE);
                                Toast.makeText(CaiFutureWeiDianMainActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception exce)
                        {
                            Log.v("TAG","exce->"+exce.toString());
                            loadingView.setVisibility(View.GONE);
                            Toast.makeText(CaiFutureWeiDianMainActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError volleyError)
                    {
                        // On a network or server error the loading view is hidden and a toast is
                        // shown. There is no retry until the next onResume.
                        loadingView.setVisibility(View.GONE);
                        Toast.makeText(CaiFutureWeiDianMainActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // The request goes on the application-wide queue, which sends it in the background.
        NTAccountApplication.mRequesQueue.add(jsonObjectRequest);
    }

    View.OnClickListener dismissListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // commit writes synchronously, so the flag is stored before the dialog closes and the
            // tip is not shown on later visits.
            prefs.edit().putBoolean("isfirstshareweidian", false).commit();
            DialogHelper.dismissCurrent();
        }
    };

    @Override
    public void onBackPressed()
    {
        // Web history is consumed before the default back action closes the activity.
        if(webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

}

/*
 * Shows the invitation campaign pages in a web view, in one of two modes chosen by the "islist"
 * extra. Info mode shows the campaign page and an "invite records" button, which starts another
 * instance of this activity in list mode. List mode hides that button and loads the records page.
 * Both modes build the page URL from Data.urlPrefix, the mode's path, the user id, the access
 * token and the app's versionCode. Sharing goes through shareInvitation, which the page's
 * JavaScript can call as Android.shareWeixin().
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.util.ShareUtils;
import com.sollario.lorvatia.model.Data;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CaiFutureMineNewPromoteActicity extends CloudActivity {
    RelativeLayout loadLayout;
    ImageView inviteButton;
    WebView webView;

    boolean isListMode=false;
    /**
     * Path suffixes appended to Data.urlPrefix; which one is used depends on isListMode.
     */
    String infoPagePath="get_promote_info_view";
    String listPagePath="get_promote_list_view";

    /**
     * Builds the invitation link from the user id and the URL-encoded avatar and name, then opens
     * the share dialog. URLEncoder turns a space into "+" and non-ASCII characters into %XX bytes,
     * so a name like "A B" becomes "A+B" in the query.
     */
    private void shareInvitation() {
        try {
            String useravatar= URLEncoder.encode(Data.getUser().getmAvatar(),"utf-8");
            String username=URLEncoder.encode(Data.getUser().getName(),"utf-8");

            ShareUtils.showShareDialog(this, "保险神器-您的移动展业工作台", "所有的展业工作,一个app就能搞定,使用神器,和500万代理人共同开启智能展业时代。",
                    "http://images.example/share_hongbao.jpg",
                    Data.urlPrefix + "invitation_code3?userid="+Data.getUser().getUserid()+"&useravatar="+useravatar+"&username="+username,
                    ShareUtils.SHARE_PROMOTE_MINE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caifuture_about_us_activity);

        loadLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);

        inviteButton=(ImageView)findViewById(R.id.mine_go_invite_btn);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareInvitation();
            }
        });

        // Without the extra the activity opens in info mode.
        isListMode=getIntent().getBooleanExtra("islist",false);
        final Button addButton=(Button)findViewById(R.id.cai_actionbar_save_button);
        addButton.setVisibility(View.VISIBLE);
        addButton.setText("邀请记录");
        addButton.setTextSize(14);
        addButton.setPadding(0,0,30,0);
        // Opens a new instance in list mode on top of this one, so pressing back returns to the
        // info page.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CaiFutureMineNewPromoteActicity.this,CaiFutureMineNewPromoteActicity.class);
                intent.putExtra("islist",true);
                startActivity(intent);
            }
        });

        // List mode hides the invite and records buttons; info mode keeps only the records button
        // visible.
        if(isListMode){
            final TextView centerText=(TextView)findViewById(R.id.cai_actionbar_center_text);
            centerText.setText("我的邀请");

            inviteButton.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        } else {
            final TextView centerText=(TextView)findViewById(R.id.cai_actionbar_center_text);
            centerText.setText("邀请活动");

            inviteButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }

        final ImageView backImage=(ImageView)findViewById(R.id.cai_action_image_left);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backImage.setVisibility(View.VISIBLE);

        webView=(WebView)findViewById(R.id.web);
        WebSettings settings=webView.getSettings();

        // JavaScript must stay enabled for the page to reach the "Android" bridge; the storage
        // settings below let the page keep its cache and databases.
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
        // Long.MAX_VALUE means the app itself sets no limit on the application cache size.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir creates each directory inside the app's private storage if it does not exist yet.
        String appCachePath = this.getDir("appcache",0).getPath();
        settings.setAppCachePath(appCachePath);
        String databasePath=this.getDir("databases",0).getPath();
        settings.setDatabasePath(databasePath);
        String geolocationDatabasePath = this.getDir("geolocation",0).getPath();
        settings.setGeolocationDatabasePath(geolocationDatabasePath);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // exposes shareWeixin() to the page's JavaScript as "Android"
        webView.addJavascriptInterface(new ShareJsInterface(this), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading overlay once the page has finished loading.
                loadLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer with the number filled in, and the web view does not
                // navigate.
                if (url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL,uri);
                    startActivity(intent);
                    return true;
                }  else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        PackageManager packageManager=getPackageManager();
        try {
            // versionCode is sent so the server can adapt the page to the app version. If the
            // package lookup fails, no URL is loaded and the overlay stays visible.
            PackageInfo packageInfo=packageManager.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            String versionCode=""+ packageInfo.versionCode;

            String url;

            if(isListMode) {
                url=Data.urlPrefix + listPagePath + "?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken()+"&versionCode="+versionCode;
            }
            else {
                url=Data.urlPrefix + infoPagePath + "?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken()+"&versionCode="+versionCode;
            }

            // Only the prefix and path are logged, not the query that holds the user id and token.
            Log.v("TAG", "load url->" + Data.urlPrefix + (isListMode ? listPagePath : infoPagePath));
            webView.loadUrl(url);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bridge object exposed to page JavaScript as "Android"; shareWeixin runs the outer activity's
     * shareInvitation, so a page button opens the same share dialog as the native invite button.
     */
    public class ShareJsInterface {
        Context mContext;

        ShareJsInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void shareWeixin() {
            shareInvitation();
        }

    }
}

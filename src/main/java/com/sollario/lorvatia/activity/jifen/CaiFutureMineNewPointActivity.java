/*
 * Shows the user's points page in a WebView whose address is built from the server prefix and the
 * current user's id and token. Links tapped inside that page are not followed in place: each one
 * opens as a WebViewFragment stacked in jifen_container, and every back path hides the newest
 * fragment before the activity may close. The page's JavaScript can call Android.exchange(), which
 * sends a Volley GET for a redirect address and opens the returned address in CreditActivity. The
 * fragments list is the shared stack behind all of this, and url holds the main page address so
 * that the main page itself is never stacked.
 */
package com.sollario.lorvatia.activity.jifen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.duiba.credits.CreditActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.WebViewFragment;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.util.SystemBarTintManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureMineNewPointActivity extends FragmentActivity {
    WebView webView;
    RelativeLayout loadingLayout;
    FragmentManager fragmentManager;
    /**
     * Stack of fragments opened from links, newest last. Every back path removes the last entry
     * and hides it, so the size is the number of layers over the main page; with three links
     * opened, three backs are needed before the activity closes.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Main page address set in onCreate. shouldOverrideUrlLoading compares against it, and while
     * it is still null no link is stacked at all.
     */
    String url;

    /**
     * Nothing in this class sets it, so the whole setup in onCreate runs on every creation.
     */
    protected boolean initialized;
    protected SystemBarTintManager tintManager;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Popped fragments are only hidden, so they stay added to the container; only an empty
        // stack lets the system back behaviour close the activity.
        if (fragments.size() > 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(fragments.remove(fragments.size() - 1)).commit();
        } else
            super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!initialized){
            // The translucent status flag lets content reach behind the status bar, and the tint
            // manager then paints that area with the activity tint colour.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
            // The layout must be set before the findViewById calls below, which would otherwise
            // return null.
            setContentView(R.layout.activity_cai_future_mine_new_point);

            TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
            titleView.setText("我的积分");

            ImageView btn_left_back = (ImageView) findViewById(R.id.cai_action_image_left);
            btn_left_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pop rule as onBackPressed, but an empty stack calls finish() directly.
                    if (fragments.size() > 0) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.hide(fragments.remove(fragments.size() - 1)).commit();
                    } else
                        finish();
                }
            });
            btn_left_back.setVisibility(View.VISIBLE);


            TextView ruleBtn = (TextView) findViewById(R.id.cai_actionbar_right_text);
            ruleBtn.setText("规则");
            ruleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(CaiFutureMineNewPointActivity.this, CaiFutureJiFenRuleActivity.class);
                    startActivity(intent);

                }
            });
            ruleBtn.setVisibility(View.VISIBLE);

            webView = (WebView) findViewById(R.id.web);
            loadingLayout = (RelativeLayout) findViewById(R.id.plan_load_rela);
            // All back paths and the link handler use this manager, so it has to be set before the
            // page can load and fire link events.
            fragmentManager = getSupportFragmentManager();
            WebSettings webSettings = webView.getSettings();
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
            webSettings
                    .setGeolocationDatabasePath(this.getDir("geolocation", 0)
                            .getPath());
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            // Registers the bridge under the name Android, so page script calls
            // Android.exchange().
            webView.addJavascriptInterface(new ExchangeBridge(this), "Android");
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished load of the main WebView, so the loading overlay
                    // is hidden once the first page is done.
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A link that is not the main page and not tel: becomes a new fragment with
                    // "&isme=1" appended as is, e.g. .../detail?id=5 loads as
                    // .../detail?id=5&isme=1.
                    if (CaiFutureMineNewPointActivity.this.url != null && !CaiFutureMineNewPointActivity.this.url.equals(url) && !url.startsWith("tel:")) {
                        WebViewFragment fragment = new WebViewFragment(url+"&isme=1",false);
                        fragments.add(fragment);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.jifen_container, fragment);
                        fragmentTransaction.show(fragment);
                        fragmentTransaction.commit();
                    } else if (url.startsWith("tel:")) {
                        try{
                            Uri uri=Uri.parse(url);
                            Intent i=new Intent(Intent.ACTION_DIAL,uri);
                            startActivity(i);
                        }catch (Exception e) {

                        }
                    }
                    // Returning true for every address means the main WebView never navigates by
                    // itself; links become fragments, tel: goes to the dialer, and the main
                    // address is dropped.
                    return true;
                }
            });

            webView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only a BACK key down with fragments open is consumed here; otherwise false
                    // passes the key on so the activity's back handling runs.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                            if (fragments.size() > 0) {
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.hide(fragments.remove(fragments.size() - 1)).commit();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
            // The query carries userid and acesstoken, which the server page needs to show this
            // user's points.
            url = Data.urlPrefix + "jifen_info2?userid=" + Data.getUser().getUserid() + "&acesstoken=" + Data.getUser().getAcesstoken();
            // the access token is left out of the log
            Log.v("TAG", "load url->" + Data.urlPrefix + "jifen_info2");

            webView.loadUrl(url+"");
        }
    }

    /**
     * Asks the redirect endpoint with the user's id and point balance, expects JSON with a "url"
     * field, and passes that to openMarket1. It is reached from the JavaScript bridge; Volley
     * delivers the listener on the main thread, so the activity start happens there.
     */
    public void openMarket() {
        StringRequest request = new StringRequest(Request.Method.GET,
                "http://points.example:8080/duiba2/RedirectServlet?id="
                        + Data.getUser().getUserid() + "&points="
                        + Data.getUser().getPoint(),
                new Response.Listener<String>() {
                    public void handleResponse(String s) {
                        Log.v("TAG", "send active->" + s);
                        try {
                            JSONObject json = new JSONObject(s);
                            // A body that is not JSON or lacks "url" only prints the stack trace
                            // and opens nothing.
                            openMarket1(json.getString("url"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Volley calls onResponse; it delegates to handleResponse, which does the
                    // parsing.
                    public void onResponse(String s) {
                        handleResponse(s);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Uses the application-wide request queue, so the request outlives nothing beyond that
        // queue's lifetime.
        NTAccountApplication.mRequesQueue.add(request);

    }


    /**
     * Opens CreditActivity on the given address, passing navigation bar and title colours as
     * extras.
     */
    public void openMarket1(String url) {
        Intent intent = new Intent();
        intent.setClass(this, CreditActivity.class);
        intent.putExtra("navColor", "#22a3e6");
        intent.putExtra("titleColor", "#ffffff");
        intent.putExtra("url", url);
        startActivity(intent);
    }
    /**
     * Exposed to page JavaScript; context is stored, but exchange calls the outer activity's
     * openMarket.
     */
    public class ExchangeBridge {
        Context context;

        /**
         * Instantiate the interface and set the context
         */
        ExchangeBridge(Context c) {
            context = c;
        }

        /**
         * The annotation is what makes this method callable from page script on newer Android
         * versions.
         */
        @JavascriptInterface
        public void exchange() {
            openMarket();
        }
    }

}

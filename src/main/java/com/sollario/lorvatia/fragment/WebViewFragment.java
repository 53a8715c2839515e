/*
 * Shows one web page in a WebView. The page URL and a cache flag come in through the two-argument
 * constructor and are stored in the arguments bundle. onCreateView reads them back, inflates the
 * layout and configures JavaScript, storage, zoom and caching. It then installs a JavaScript
 * bridge and a client that keeps navigation inside the view, and starts the load. The loading
 * overlay stays visible until a page-finished callback hides it.
 */
package com.sollario.lorvatia.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.sollario.lorvatia.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("ValidFragment")
public class WebViewFragment extends Fragment {

    String url;
    WebView webView;
    RelativeLayout loadingLayout;
    boolean useCache;

    public WebViewFragment() {
    }

    /**
     * The fields are also set directly, but onCreateView overwrites them from the arguments
     * whenever those exist.
     */
    public WebViewFragment(String baseUrl, boolean useCache) {
        this.url = baseUrl;
        this.useCache = useCache;
        Bundle args = new Bundle();
        args.putString("url", baseUrl);
        args.putBoolean("useCache", useCache);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that the system recreates through the empty constructor reads its page back.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            useCache = getArguments().getBoolean("useCache");
        }
        View view = View.inflate(getActivity(), R.layout.webview_main_layout, null);
        webView = (WebView) view.findViewById(R.id.web);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.plan_load_rela);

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
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // The cache, database and geolocation stores each live in their own private app directory,
        // created by getDir.
        settings.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        settings.setDatabasePath(getActivity().getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (useCache) {
            // prefer cached content over the network
            settings.setCacheMode(1);
        }
        webView.setWebChromeClient(new WebChromeClient());

        // Pages see this bridge as a global object named Android; only methods annotated with
        // JavascriptInterface can be called from script.
        webView.addJavascriptInterface(new JsInterface(getActivity()), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.v("TAG", "load res->" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.v("TAG", "overload url->" + url);
                // tel: links open the dialer with the number instead of loading; every other URL
                // loads in this same view. Returning true tells the WebView the URL was handled
                // here.
                if (url.startsWith("tel:")) {
                    try {
                        Uri number = Uri.parse(url);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(callIntent);
                    } catch (Exception e) {

                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MobclickAgent.onEvent(getActivity(), "loadExtPlanFinish");
                // Fires for every page that finishes, including later navigations, and logs an
                // analytics event each time.
                loadingLayout.setVisibility(View.GONE);
            }
        });
        // The load starts only after both clients are set, so the first page's callbacks reach
        // them.
        webView.loadUrl(url);
        return view;
    }

    public class JsInterface {
        Context context;

        JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String s) {
        }
    }
}

// Stand-in for Duiba's CreditActivity (a points mall service, not served): a web page screen
// (views built in code) with a nav bar in the "navColor" extra, the page title in "titleColor",
// and the page at "url". Pages ask for sign-in, copy a coupon code or refresh points through the
// "duiba_app" JavaScript bridge, which tells creditsListener; a "dbnewopen" link opens another
// such screen and a "dbback" link closes this one.
package cn.com.duiba.credits;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Nothing in this stub ever calls onShareClick, so the nav bar has no share button, whereas
 * Duiba's CreditActivity shows one and calls onShareClick from it when the page gives share
 * details.
 */
public class CreditActivity extends Activity {
    public interface CreditsListener {
        void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle);

        void onLoginClick(WebView webView, String currentUrl);

        void onCopyCode(WebView webView, String code);

        void onLocalRefresh(WebView webView, String credits);
    }

    public static CreditsListener creditsListener;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout nav = new LinearLayout(this);
        nav.setGravity(Gravity.CENTER_VERTICAL);
        nav.setBackgroundColor(parseColor(intent.getStringExtra("navColor"), Color.WHITE));
        int titleColor = parseColor(intent.getStringExtra("titleColor"), Color.BLACK);
        TextView back = new TextView(this);
        back.setText("\u2039");
        back.setTextSize(28);
        back.setTextColor(titleColor);
        back.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        back.setOnClickListener(v -> onBackPressed());
        final TextView title = new TextView(this);
        title.setTextSize(18);
        title.setTextColor(titleColor);
        title.setSingleLine(true);
        nav.addView(back);
        nav.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "duiba_app");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("dbnewopen")) {
                    Intent next = new Intent(CreditActivity.this, CreditActivity.class);
                    next.putExtras(getIntent());
                    next.putExtra("url", url.replace("dbnewopen", "none"));
                    startActivity(next);
                    return true;
                }
                // Every URL containing dbback just closes this screen here, including the
                // dbbackroot, dbbackrefresh and dbbackrootrefresh links that Duiba's screen
                // handles differently by going back to the first screen or reloading pages.
                if (url.contains("dbback")) {
                    finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(intent.getStringExtra("url"));
    }

    private static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void login() {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onLoginClick(webView, webView.getUrl());
                }
            });
        }

        @JavascriptInterface
        public void copyCode(final String code) {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onCopyCode(webView, code);
                }
            });
        }

        @JavascriptInterface
        public void localRefresh(final String credits) {
            runOnUiThread(() -> {
                if (creditsListener != null) {
                    creditsListener.onLocalRefresh(webView, credits);
                }
            });
        }
    }
}

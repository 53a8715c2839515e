// Stand-in for the Tencent X5 WebViewClient (not served): the stand-in WebView calls these from
// the platform WebViewClient; the defaults let the WebView load every URL itself.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}

// Stand-in for the Tencent X5 WebChromeClient (not served): the platform one, handed to the
// platform WebView inside the stand-in WebView.
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {
}

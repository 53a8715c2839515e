// Stand-in for the WeChat SDK's WXWebpageObject (a share service, not served): a shared link.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}

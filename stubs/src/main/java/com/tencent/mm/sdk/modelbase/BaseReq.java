// Stand-in for the WeChat SDK's BaseReq (a sign-in/share/pay service, not served).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

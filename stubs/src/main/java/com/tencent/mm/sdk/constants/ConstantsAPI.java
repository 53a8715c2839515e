// Stand-in for the WeChat SDK's ConstantsAPI (a sign-in/share/pay service, not served).
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}

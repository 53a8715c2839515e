// Stand-in for io.github.mayubao.pay_library's PayAPI (a billing library, not served): no payment
// is ever made. As WeChat would, it hands the answer to the app's <package>.wxapi.WXPayEntryActivity:
// unpaid (ERR_COMM) unless a test has called setResultForTest.
package io.github.mayubao.pay_library;

import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class PayAPI {
    private static final PayAPI INSTANCE = new PayAPI();
    private static int result = BaseResp.ErrCode.ERR_COMM;

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    /** For tests only: the answer the next payments get (a BaseResp.ErrCode). */
    public static void setResultForTest(int errCode) {
        result = errCode;
    }

    /**
     * Only req.activity is read; the order fields are never checked or sent, unlike the real
     * library, which passes them to WeChat.
     */
    public void sendPayRequest(WechatPayReq req) {
        Intent answer = new Intent();
        answer.setClassName(req.activity, req.activity.getPackageName() + ".wxapi.WXPayEntryActivity");
        answer.putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
        answer.putExtra(WXAPIFactory.EXTRA_ERR_CODE, result);
        req.activity.startActivity(answer);
    }
}

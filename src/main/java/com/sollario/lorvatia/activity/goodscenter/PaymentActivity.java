/*
 * Confirms a purchase and starts WeChat Pay. onCreate reads the goods id, price and title that
 * GoodsDetailActivity sent and shows the title and price. The pay button calls requestWechatPay,
 * which posts user id, token and goods id to the wechat_pay endpoint. On success it takes appid,
 * mch_id, prepay_id and nonce_str from the response, builds a signed parameter set with the
 * current timestamp and hands a WechatPayReq to PayAPI.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.util.RequestSigner;

import io.github.mayubao.pay_library.PayAPI;
import io.github.mayubao.pay_library.WechatPayReq;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends CloudActivity {

    TextView titleView;
    TextView prizeView;
    Button payButton;
    int goodsId;
    int prize;
    String title;

    /**
     * Runs once per button tap; the outcome appears only in the response or error callback.
     */
    private void requestWechatPay(){
        JSONObject params = new JSONObject();
        try {
            params.put("userid", Data.getUser().getUserid());
            params.put("acesstoken", Data.getUser().getAcesstoken());
            // goodsId is -1 if the intent had no loadid extra, and it is sent as is.
            params.put("goodsid",goodsId);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        Log.v("TAG", "wechat pay->" + goodsId);
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, Data.urlPrefix + "wechat_pay", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject object) {
                        Log.v("TAG", "object->" + object.toString());
                        try {
                            int code = object.getInt("code");
                            // Only code 0 goes on to payment; other codes show a failure toast,
                            // and network errors are only logged.
                            if (code == 0) {
                               Toast.makeText(PaymentActivity.this,"生成订单中...",Toast.LENGTH_SHORT).show();
                               JSONObject jsonObject = object.getJSONObject("data");
                                String appId =  jsonObject.getString("appid");
                                String partnerId = jsonObject.getString("mch_id");
                                String prepayId = jsonObject.getString("prepay_id");
                                String nonceStr = jsonObject.getString("nonce_str");
                                // A TreeMap keeps keys in ascending order, which gives
                                // RequestSigner.createSign a fixed key order; the keys use the
                                // request-side names partnerid, prepayid and noncestr rather than
                                // the server's mch_id and prepay_id.
                                SortedMap parames = new TreeMap();
                                parames.put("appid", appId);
                                parames.put("partnerid", partnerId);
                                parames.put("prepayid", prepayId);
                                // This fixed literal is also passed to setPackageValue, and the
                                // signed map and the request must carry identical values.
                                parames.put("package", "Sign=WXPay");
                                parames.put("noncestr", nonceStr);
                                // Seconds since the epoch, e.g. 1234567890123 ms becomes
                                // 1234567890; it is computed once so the signed value and the sent
                                // value are the same string.
                                String timeStamp= (System.currentTimeMillis()/1000)+"";
                                parames.put("timestamp", timeStamp);

                                // Every value passed to the builder must equal its entry in
                                // parames, or the signature will not match the request.
                                WechatPayReq req = new WechatPayReq.Builder()
                                        .with(PaymentActivity.this)                             //activity实例
                                        .setAppId(appId)                        //应用APPID
                                        .setPartnerId(partnerId)                                 //微信支付分配的商户号
                                        .setPrepayId(prepayId)                                   //预支付订单号
                                        .setPackageValue("Sign=WXPay")                          //固定值Sign=WXPay
                                        .setNonceStr(nonceStr)                                   //随机字符串
                                        .setTimeStamp("" + timeStamp)                         //时间戳
                                        .setSign(RequestSigner.createSign("UTF-8",parames))         //签名
                                        .create();
                                Log.v("TAG","time stamp->"+timeStamp);
                                // createSign is called a second time with the same map and
                                // charset, only for logging.
                                Log.v("TAG","sign->"+RequestSigner.createSign("UTF-8",parames));
                                // Hands the built request to the pay library; this activity does
                                // nothing further after sending.
                                PayAPI.getInstance().sendPayRequest(req);

                            } else {
                                Toast.makeText(PaymentActivity.this, "获取支付信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("TAG", "error->" + error.toString());

            }
        });
        NTAccountApplication.mRequesQueue.add(objectRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        // The extra keys match those written by GoodsDetailActivity, and missing ints default to
        // -1.
        goodsId = getIntent().getIntExtra("loadid",-1);
        prize = getIntent().getIntExtra("loadprize",-1);
        title = getIntent().getStringExtra("loadtitle");
        ImageView backView = (ImageView) findViewById(R.id.cai_action_image_left);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.cai_actionbar_center_text);
        titleView.setText("确认支付");
        this.titleView = (TextView) findViewById(R.id.payment_title);
        this.titleView.setText(title);
        this.prizeView = (TextView) findViewById(R.id.payment_prize);
        // The price is shown as a bare integer with no currency sign.
        prizeView.setText(prize+"");
        payButton = (Button) findViewById(R.id.go_pay_btn);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 requestWechatPay();
            }
        });
    }
}

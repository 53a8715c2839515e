/*
 * Shows the screen reached after authentication succeeds: the user's id as their invite code, plus
 * two buttons that share an invitation webpage to WeChat. onCreate creates and registers the
 * IWXAPI instance that shareToWeixin uses, so it must run before any share. Each share button logs
 * its own analytics event, then shareToWeixin logs a second event by scene and sends a webpage
 * message whose URL carries the user's id, avatar and name. The finish button just closes the
 * screen.
 */
package com.sollario.lorvatia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CaiFutureRigisterFinishAcitivity extends CloudActivity {

    Button finishButton;

    ImageView wechatShareButton, momentsShareButton;

    TextView uniqueCodeText;

    private IWXAPI wxApi;

    /**
     * Any scene other than 0 is treated as the timeline, both for the analytics event and for
     * req.scene.
     */
    private void shareToWeixin(int scene) {

        if (scene == 0){
            MobclickAgent.onEvent(CaiFutureRigisterFinishAcitivity.this, "sharePromoteWXSceneSession", "" + Data.getUser().getUserid());
        }else {
            MobclickAgent.onEvent(CaiFutureRigisterFinishAcitivity.this, "sharePromoteWXSceneTimeline", "" + Data.getUser().getUserid());
        }

        try {
            // Avatar and name are URL-encoded as UTF-8 so spaces, ampersands or non-ASCII
            // characters cannot break the query string; for example a space becomes +.
            String imgurl = URLEncoder.encode(Data.getUser().getmAvatar(),"utf-8");
            String username = URLEncoder.encode(Data.getUser().getName(),"utf-8");
            String web_site = Data.urlPrefix + "invitation_code3?userid=" + Data.getUser().getUserid() + "&useravatar=" + imgurl
                    + "&username="+username;

            WXWebpageObject localWXMediaMessage = new WXWebpageObject();
            localWXMediaMessage.webpageUrl = web_site;
            WXMediaMessage msg = new WXMediaMessage(localWXMediaMessage);
            msg.title = "保险神器-您的移动展业工作台";
            msg.description = "所有的展业工作,一个app就能搞定,使用神器,和500万代理人共同开启智能展业时代。";


            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_hongbao);
            msg.setThumbImage(bmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxApi.sendReq(req);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registerfinish_layout);

        TextView contentText = (TextView) findViewById(R.id.regiterfinish_text);
        contentText.setText("每邀请一位朋友认证,可得200积分,上不封顶");
        finishButton = (Button) findViewById(R.id.register_finish);
        wechatShareButton = (ImageView) findViewById(R.id.share_weixin);
        momentsShareButton = (ImageView) findViewById(R.id.share_pengyouquan);
        uniqueCodeText = (TextView) findViewById(R.id.mine_unique_code);

        // The same id is passed to createWXAPI and registerApp, and registration happens here,
        // before any share can call sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        wechatShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CaiFutureRigisterFinishAcitivity.this, "shareWXCFromFinish");
                shareToWeixin(SendMessageToWX.Req.WXSceneSession);

            }
        });

        momentsShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(CaiFutureRigisterFinishAcitivity.this, "shareWXFFromFinish");
                shareToWeixin(SendMessageToWX.Req.WXSceneTimeline);
            }
        });

        // The id is shown only when a user exists with an id above -1; otherwise the text from the
        // layout stays.
        if (Data.getUser()!=null&&Data.getUser().getUserid()>-1) {
            uniqueCodeText.setText(""+Data.getUser().getUserid());
        }

    }
}

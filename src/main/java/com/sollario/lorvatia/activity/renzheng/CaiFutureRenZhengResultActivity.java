/*
 * Shows a fixed review-status screen with a title and a static image. The back arrow, the main
 * button and the system back key all leave the same way: they finish the screen, and first start
 * MainActivity when it is not already running.
 */
package com.sollario.lorvatia.activity.renzheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.MainActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.facebook.drawee.view.SimpleDraweeView;

public class CaiFutureRenZhengResultActivity extends CloudActivity {

    //返回首页的button控件
    Button mainButton;

    //展示图片的控件
    SimpleDraweeView picView;

    //展示消息的主体控件
    TextView messageText;

    //提示信息的控件
    TextView tipText;

    @Override
    public void onBackPressed() {
        // The same exit rule as the two buttons, so every way out of this screen ends on a main
        // screen.
        super.onBackPressed();
        if(Data.mainActivityRunning) {
            finish();
        }else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_result_layout);

        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Data.mainActivityRunning) {
                    finish();
                }else{
                    Intent intent = new Intent(CaiFutureRenZhengResultActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("审核状态");


        mainButton = (Button) findViewById(R.id.result_main_button);
        picView = (SimpleDraweeView) findViewById(R.id.result_main_pic);
        messageText = (TextView) findViewById(R.id.result_main_message);
        tipText = (TextView) findViewById(R.id.result_main_tip);
        // The image comes from a local drawable resource rather than a URL, so the screen shows
        // the same picture every time.
        picView.setImageResource(R.drawable.res_chulizhong);
        mainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Data.mainActivityRunning) {
                    finish();
                }else{
                    Intent intent = new Intent(CaiFutureRenZhengResultActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }



}

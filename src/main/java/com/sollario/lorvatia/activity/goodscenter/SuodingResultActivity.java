/*
 * Shows the outcome of a lock purchase from the boolean extra "issuccess". Success shows a success
 * image and text, and its button opens MineOwnedGoodsActivity. Failure shows an
 * insufficient-balance message, and its button opens RechargeCenterActivity. Both buttons finish
 * this screen after starting the next one.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;

public class SuodingResultActivity extends CloudActivity {
    ImageView resultImage;
    TextView titleText;
    TextView resultDescText;
    Button actionButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suoding_result);

        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("购买结果");

        ImageView backImg = (ImageView)findViewById(R.id.cai_action_image_left);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuodingResultActivity.this.finish();
            }
        });

        resultImage = (ImageView)findViewById(R.id.suo_ding_result_img);
        titleText = (TextView)findViewById(R.id.suo_ding_result_text);
        resultDescText = (TextView) findViewById(R.id.suo_ding_result_desc);
        actionButton = (Button) findViewById(R.id.suo_ding_result_btn);

        // A missing extra defaults to false, so a caller that omits it gets the
        // insufficient-balance screen.
        boolean success = this.getIntent().getBooleanExtra("issuccess", false);
        if (success) {
            resultImage.setImageResource(R.drawable.suo_ding_res_success);
            titleText.setText("锁定成功");
            resultDescText.setText("请前往 已购客户 页面查看详情");
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SuodingResultActivity.this, MineOwnedGoodsActivity.class);
                    SuodingResultActivity.this.startActivity(intent);
                    // Finishing here removes the result screen from the back stack, so Back from
                    // the owned-leads list skips it.
                    SuodingResultActivity.this.finish();
                }
            });
        } else {
            resultImage.setImageResource(R.drawable.suo_ding_res_fail);
            titleText.setText("余额不足");
            resultDescText.setText("请前往 充值 页面完成充值");
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SuodingResultActivity.this, RechargeCenterActivity.class);
                    SuodingResultActivity.this.startActivity(intent);
                    // This screen is finished after recharge opens, so Back from the recharge
                    // screen skips the failure message.
                    SuodingResultActivity.this.finish();
                }
            });
        }
    }
}

/*
 * Shows the user's account balance, with a back arrow in the action bar. onCreate must set the
 * layout before any findViewById, or the lookups return null. The balance is read once from
 * Data.getUser() and shown with two decimals, so 12.5 appears as ¥12.50; it is not refreshed while
 * the screen stays open.
 */
package com.sollario.lorvatia.activity.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;

import java.text.DecimalFormat;

/**
 * The balance screen MineFragment's balance row opens (written from that caller): the account
 * balance of the user.
 */
public class CaiFutureWithDrawActivity extends CloudActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ((TextView) findViewById(R.id.cai_actionbar_center_text)).setText("余额");
        ImageView backImage = (ImageView) findViewById(R.id.cai_action_image_left);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.withdraw_balance))
                .setText("¥" + new DecimalFormat("0.00").format(Data.getUser().getZhanghuyue()));
    }
}

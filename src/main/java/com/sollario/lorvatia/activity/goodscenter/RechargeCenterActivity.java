/*
 * Shows the recharge screen: a title bar with a back button above a MarketFragment placed in
 * recharger_container, under a status bar tinted with the app color.
 */
package com.sollario.lorvatia.activity.goodscenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.fragment.marketcenter.MarketFragment;
import com.ntian.nguiwidget.util.SystemBarTintManager;

public class RechargeCenterActivity extends FragmentActivity {
    protected SystemBarTintManager tintManager;
    protected boolean                                              initialized;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup in onCreate happens only while initialized is false.
        if (!initialized)
        {
            // The translucent status flag lets the layout draw under the status bar, and
            // SystemBarTintManager then paints the tint color behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setTintEnabled(true);
            tintManager.setTintResource(R.color.sollario_activity_tint_color);
            setContentView(R.layout.activity_recharge_center);

            TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
            title.setText("充值中心");

            ImageView backImg = (ImageView)findViewById(R.id.cai_action_image_left);
            backImg.setVisibility(View.VISIBLE);
            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RechargeCenterActivity.this.finish();
                }
            });

            MarketFragment fragment1 = new MarketFragment();
            FragmentManager fMgr = getSupportFragmentManager();
            FragmentTransaction tx = fMgr.beginTransaction();
            // Replace clears anything already in the container before adding the new fragment.
            tx.replace(R.id.recharger_container, fragment1).commit();
        }

    }
}

/*
 * Shows the plan-planning screen: it inflates its layout, sets the header title and makes the
 * header back arrow close the activity.
 */
package com.sollario.lorvatia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollario.lorvatia.CloudActivity;
import com.sollario.lorvatia.R;

public class CaiFutureGenaratePlanNewActivity extends CloudActivity {
    LinearLayout funcParent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_new_plan);
        funcParent = (LinearLayout) findViewById(R.id.generate_plan_func_parent);
        TextView title = (TextView) findViewById(R.id.cai_actionbar_center_text);
        title.setText("方案规划");
        // The back arrow in the shared action-bar layout starts hidden, so it is made visible
        // after its click listener is set.
        ImageView back_btn = (ImageView) findViewById(R.id.cai_action_image_left);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back_btn.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the FeedbackAPI feedback fragment in a screen whose status bar is translucent and tinted.
 * The base context is wrapped for Calligraphy fonts. The setup runs while initialized is false.
 * The current user's id and name from Data.getUser() are passed to FeedbackAPI as extra info
 * before the fragment is fetched and committed, and a JSON error is only printed.
 */
package com.sollario.lorvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.model.Data;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureBaiChuanFeedBackActivity extends FragmentActivity {
    protected SystemBarTintManager tintManager;
    protected boolean initialized;
    
	@Override
    protected void attachBaseContext(Context newBase) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!initialized) {
            // The translucent flag goes on before the tint manager is created, so the tint shows
            // behind the see-through status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            setContentView(R.layout.activity_new_feedback_layout);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            JSONObject extJson = new JSONObject();
            try {
                extJson.put("userid",Data.getUser().getUserid());
                extJson.put("username",Data.getUser().getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FeedbackAPI.setAppExtInfo(extJson);
            // replace() swaps out anything already in the container, so only the feedback fragment
            // remains there.
            transaction.replace(R.id.new_feedback_container, FeedbackAPI.getFeedbackFragment()).commit();
        }
    }
}

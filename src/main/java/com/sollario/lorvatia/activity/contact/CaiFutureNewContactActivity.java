/*
 * Hosts a ZhuiZongFragment in an activity with Calligraphy fonts; onCreate makes the status bar
 * translucent, tints it, inflates the layout and places the fragment in its container.
 */
package com.sollario.lorvatia.activity.contact;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.activity.messagebox.ZhuiZongFragment;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CaiFutureNewContactActivity extends FragmentActivity {

    protected boolean ignoreTint;

    protected SystemBarTintManager tintManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ignoreTint defaults to false, so this branch normally runs; when it is true, onCreate
        // sets no layout and adds no fragment.
        if (!ignoreTint) {
            // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, and the tint manager
            // then colours that area.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);

            setContentView(R.layout.activity_cai_future_new_contact);

            // replace rather than add keeps a single fragment in activity_new_container.
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_new_container,
                    new ZhuiZongFragment()).commit();
        }
    }
}

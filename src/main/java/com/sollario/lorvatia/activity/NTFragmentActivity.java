/*
 * Abstract base for fragment activities. It wraps the base context with Calligraphy and registers
 * the activity on the default EventBus only between onStart and onStop. It also offers helpers
 * that tint the status bar through one SystemBarTintManager, which is created on first use.
 * Subclasses must supply getValidString.
 */
package com.sollario.lorvatia.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sollario.lorvatia.R;
import com.ntian.nguiwidget.util.SystemBarTintManager;

import de.greenrobot.event.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class NTFragmentActivity extends FragmentActivity {

    public boolean mIgnoreTint;

    public abstract String getValidString();

    public SystemBarTintManager mTintManager;

    /**
     * Registering in onStart and unregistering in onStop means events reach the activity only
     * while it is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // subscribe this activity to the event bus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unsubscribe this activity from the event bus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before it is attached lets Calligraphy apply its font handling to
        // every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    /**
     * Both tint setters share mTintManager and create it only on first use, so calling one after
     * the other just switches the status bar colour resource.
     */
    public void setTintColorTint() {
        if (mTintManager == null) {
            mTintManager = new SystemBarTintManager(this);
        }

        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.sollario_activity_tint_color);
    }

    public void setDialogTitleLineColor(Dialog dialog, int color) {
        try {

            // Looks up the platform title divider id by name; any exception from a missing view is
            // caught and the dialog is left unchanged.
            int dividerId = dialog.getContext().getResources()
                    .getIdentifier("android:id/titleDivider", null, null);

            dialog.findViewById(dividerId).setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    public void setTintColorTrans() {
        if (mTintManager == null) {
            mTintManager = new SystemBarTintManager(this);
        }

        mTintManager.setStatusBarTintEnabled(true);
        mTintManager.setStatusBarTintResource(R.color.half_tint_color);
    }
}

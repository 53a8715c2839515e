/*
 * Gives subclasses a progress dialog that is built lazily and reused. Each instance is subscribed
 * to the default EventBus from onStart to onStop, so its onEvent methods are called only while the
 * screen is started. attachBaseContext wraps the context before any view is inflated, which lets
 * Calligraphy apply fonts to every view of the screen.
 */
package com.sollario.lorvatia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's plain screens: the shared loading dialog, the Calligraphy font context and
 * the event bus while the screen is started.
 */
public class CloudActivity extends Activity {

    ProgressDialog loadingDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Registering on every start and unregistering on every stop keeps the two balanced
            // across repeated visits.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // this screen has no onEvent handler
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Created on the first call only and reused afterwards.
            loadingDialog = new ProgressDialog(this, 3);
            loadingDialog.setMessage("加载中,请稍候...");
            // Not cancelable, so Back cannot dismiss it; the screen has to call
            // dissmissLoadingDialog.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dissmissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Starts the init request in onCreate and then waits for a BooleanPair event, delivered through
 * the event bus that CloudActivity registers while the screen is started. The event's content is
 * not read: its arrival alone decides when to leave, and the first-run flag chooses the next
 * screen.
 */
package com.sollario.lorvatia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sollario.lorvatia.activity.CaiFutureWelcomeActivity;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.model.Data;
import com.sollario.network.api.ServerApi;

/**
 * The launcher: asks the server for the start-up data (init), then opens the guide on the first
 * run, else the main screen.
 */
public class CaiSplashActivity extends CloudActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The version code is sent as a string; if the package lookup throws, initApp is
            // skipped.
            ServerApi.initApp(this, "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onEvent(BooleanPair result) {
        // A missing flag counts as a first run, so a fresh install opens the welcome screen.
        boolean firstRun = getSharedPreferences("caifuture", MODE_PRIVATE).getBoolean(Data.versionFirst, true);
        startActivity(new Intent(this, firstRun ? CaiFutureWelcomeActivity.class : MainActivity.class));
        // finish removes the splash so that Back from the next screen does not return here.
        finish();
    }
}

/*
 * Runs once per process before any screen and sets up shared services in onCreate: a Volley
 * request queue in a static field, then the app's data, news and image-loading singletons.
 */
package com.sollario.application;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.NewsManager;

/**
 * The app's Application: holds the one Volley queue and
 * initialises the shared data, the news cache and the image loader.
 */
public class NTAccountApplication extends Application {
    public static RequestQueue mRequesQueue;
    public static boolean isRegPush;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static so that any class can reach the queue without a Context; it stays null until this
        // line has run.
        mRequesQueue = Volley.newRequestQueue(this);
        Data.init(this);
        NewsManager.init(this);
        Fresco.initialize(this);
    }
}

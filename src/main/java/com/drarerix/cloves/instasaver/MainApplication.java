/*
 * Sets up process-wide state when the application starts. It stores itself in a static field so
 * other code can reach the application and its context, then builds an AdManager configuration,
 * sets four ids on it and applies it.
 */
package com.drarerix.cloves.instasaver;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import app.ads.AdConfig;
import app.ads.AdManager;

public class MainApplication extends Application {

    /**
     * Stays null until onCreate runs, so code that reads it earlier gets null. The annotation
     * silences lint's warning about a static field holding a Context.
     */
    @SuppressLint("StaticFieldLeak")
    public static MainApplication instance;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize instance.
        this.instance = this;

        // Initialize application context.
        this.context = getApplicationContext();

        // Initialize AdManager class with the app id.
        AdConfig config = AdManager.initialize(context, "ca-app-pub-0000000000000000~0000000000");

        // Set the ad unit ids.
        config.withAppId("ca-app-pub-0000000000000000/0000000001");
        // The setters only fill the config returned by initialize; none of them takes effect until
        // applyConfig is called below.
        config.withPublisherId("ca-app-pub-0000000000000000/0000000002");
        config.withContentUrl("ca-app-pub-0000000000000000/0000000003");
        config.withAdUnitId("ca-app-pub-0000000000000000/0000000004");

        // Apply configuration.
        config.applyConfig();


    }
}

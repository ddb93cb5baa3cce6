/*
 * Starts the main game activity, keeps it and a Firebase Analytics handle in static fields for
 * static callers, and opens the splash screen when no common-assets path has been saved yet.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppActivity extends BaseCocos2dx {

    /**
     * Static handle for code that holds no reference to the activity; it is null before onCreate
     * and after onDestroy, so readers must check it.
     */
    public static Activity activity;
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The common assets are unzipped once, by the splash screen, which stores their path
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SplashScreenActivity.mokshpath = preferences.getString("Tovancommonpath", null);
        // A null path means the assets have not been unpacked yet; the splash screen is started on
        // top, and this activity is not finished.
        if (SplashScreenActivity.mokshpath == null) {
            Intent intent = new Intent(this, SplashScreenActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        activity = null;
        super.onDestroy();
    }

    public static void firebaseEventForUninstall(String event) {
        // Throws NullPointerException if called before any onCreate has set mFirebaseAnalytics;
        // the event carries no parameters.
        mFirebaseAnalytics.logEvent(event, new Bundle());
    }
}

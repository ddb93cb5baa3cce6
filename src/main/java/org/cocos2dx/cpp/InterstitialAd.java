/*
 * Loads a Google Mobile Ads interstitial and keeps the result in a static field for later display;
 * a failed load logs the error message and clears the field.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAd {

    private static final String TAG = "TovanInterstitial";
    /**
     * Null until a load succeeds and again after any failed load, so a reader must check it before
     * showing.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    public static void loadInterstitialAd(String adUnitId, Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: the method returns at once, and the field is set later from
        // one of the callbacks.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // Kept until the game shows it
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }
}

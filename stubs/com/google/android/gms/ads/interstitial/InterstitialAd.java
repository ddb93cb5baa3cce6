// Stand-in for Google Mobile Ads (not served here; no ad server): every load answers "no fill".
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        // Ignores every argument; the callback always gets the failure.
        LoadAdError.noFill(loadCallback::onAdFailedToLoad);
    }
}

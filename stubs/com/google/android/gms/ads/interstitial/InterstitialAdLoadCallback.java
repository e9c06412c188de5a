// Stand-in for the ad SDK's callback of an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

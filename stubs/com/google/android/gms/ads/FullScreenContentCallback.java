// Stand-in for the ad SDK's callback of a full-screen ad.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

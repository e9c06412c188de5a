package app.binomial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
     * Drops the fragment's interstitial ad once it is dismissed or fails to show.
     */
    class BinomialAdShowCallback(private val fragment: BinomialSquareFragment) : FullScreenContentCallback() {
        /**
         * Clearing the ad after dismissal keeps the same interstitial from being shown again.
         */
        override fun onAdDismissedFullScreenContent() {
            fragment.interstitialAd = null
        }

        override fun onAdShowedFullScreenContent() {}

        /**
         * If showing fails, the ad is dropped so the next load replaces it.
         */
        override fun onAdFailedToShowFullScreenContent(p0: AdError?) {
            fragment.interstitialAd = null
        }
    }

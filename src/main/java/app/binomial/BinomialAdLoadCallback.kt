package app.binomial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
     * Stores the loaded interstitial ad in the fragment, or clears it when loading fails.
     */
    class BinomialAdLoadCallback(private val fragment: BinomialSquareFragment) : InterstitialAdLoadCallback() {
        /**
         * A null ad makes the next show step do nothing, so a failed load just skips that
         * interstitial.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
            fragment.interstitialAd = null
        }

        /**
         * This ad is loaded one calculation before the threshold, ready for the show step.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd?) {
            fragment.interstitialAd = interstitialAd
        }
    }

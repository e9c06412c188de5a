package app.binomial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
     * Stores the loaded interstitial ad in the fragment, or clears it when loading fails.
     */
    class SecondaryAdLoadCallback(private val fragment: NotableProductsFragment) : InterstitialAdLoadCallback() {
        /**
         * A null ad means the show step has nothing to display this time.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
            fragment.interstitialAd = null
        }

        /**
         * Keeps the loaded ad in the fragment until the show step uses it.
         */
        override fun onAdLoaded(ad: InterstitialAd?) {
            fragment.interstitialAd = ad
        }
    }

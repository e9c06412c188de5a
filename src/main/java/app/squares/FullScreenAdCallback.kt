/*
 * Drops the fragment's held interstitial once it is dismissed or fails to show, so an ad object is
 * shown at most once and the next cycle needs a new load.
 */
package app.squares

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenAdCallback(private val fragment: DifferenceOfSquaresFragment) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        fragment.interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        fragment.interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {}
}

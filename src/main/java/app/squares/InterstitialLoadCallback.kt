/*
 * Receives the outcome of the load started in calculaOperacion. A loaded ad is stored in the
 * fragment's interstitialAd for the next show, and a failed load leaves it null.
 */
package app.squares

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val fragment: DifferenceOfSquaresFragment) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        fragment.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        fragment.interstitialAd = interstitialAd
    }
}

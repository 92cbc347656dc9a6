/*
 * Shows whichever ad InterstitialHolder holds as soon as an AdMob load completes; the other
 * callbacks do nothing.
 */
package app.ads.network.interstitial

import com.google.android.gms.ads.AdListener

class InterstitialListener : AdListener() {
    override fun onAdClosed() {

    }

    override fun onAdFailedToLoad(errorCode: Int) {

    }

    override fun onAdLoaded() {
        InterstitialHolder.interstitialAd?.show()

    }

}

package app.ads.network.interstitial

import com.google.android.gms.ads.AdListener

class InterstitialListener : AdListener() {
    override fun a() {

    }

    override fun onAdFailedToLoad(errorCode: Int) {

    }

    /**
     * The only callback that acts; does nothing while the holder is empty.
     */
    override fun d() {
        InterstitialHolder.interstitialAd?.b()

    }

}

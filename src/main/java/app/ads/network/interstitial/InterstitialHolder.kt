/*
 * Shares the current AdMob fallback interstitial between InterstitialFragment and
 * InterstitialListener.
 */
package app.ads.network.interstitial

import com.google.android.gms.ads.InterstitialAd

object InterstitialHolder {
    var interstitialAd: InterstitialAd? = null
}

// Stand-in for StartApp's StartAppAd (not served): the splash and automatic interstitial switches; no ad is ever shown, so there is nothing to switch off.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}

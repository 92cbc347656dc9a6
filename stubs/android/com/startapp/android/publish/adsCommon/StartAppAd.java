// Stand-in for StartApp's StartAppAd (not served): the splash and automatic interstitial switches (no ad is ever shown).
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    private static boolean splashEnabled = true;
    private static boolean autoInterstitialEnabled = true;

    private StartAppAd() {
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }
}

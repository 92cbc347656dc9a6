// Stand-in for Facebook Audience Network's InterstitialAdListener (the served SDK cannot run here, see AdView): adds the full-screen display events.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

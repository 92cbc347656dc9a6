// Stand-in for Facebook Audience Network's AdListener (the served SDK cannot run here, see AdView): load results of an ad.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

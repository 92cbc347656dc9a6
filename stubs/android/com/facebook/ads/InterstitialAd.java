// Stand-in for Facebook Audience Network's InterstitialAd (the served SDK cannot run here, see AdView): with no ad server, every load reports "No fill" to its listener on the main looper, so nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Returns whether the ad was shown; it never loads, so false. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}

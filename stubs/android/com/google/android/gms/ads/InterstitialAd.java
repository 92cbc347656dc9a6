// Stand-in for Google Mobile Ads' InterstitialAd (not served): with no ad server, every load reports no fill (error code 3) to its listener on the main looper, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(3); // the SDK's no-fill error code
                }
            }
        });
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }
}

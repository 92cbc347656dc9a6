// Stand-in for Facebook Audience Network's AdView (the served SDK 5.8.0 cannot run here: it loads its ad code as a DEX at run time, and when that fails it reports the failure to Facebook's servers): an empty placeholder view; with no ad server, every load reports "No fill" to its listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}

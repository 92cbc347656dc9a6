// Stand-in for StartApp's StartAppSDK (not served): with no ad server, init has nothing to start.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
    }
}

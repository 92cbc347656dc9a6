// Stand-in for StartApp's StartAppSDK (not served): init only remembers the app id (no ad server).
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {

    private static String appId;

    private StartAppSDK() {
    }

    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}

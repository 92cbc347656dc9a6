// Stand-in for Facebook Audience Network's AdSettings (the served SDK cannot run here, see AdView): with no ad server there are no test devices to register.
package com.facebook.ads;

public class AdSettings {

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}

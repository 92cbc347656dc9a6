// Stand-in for Facebook Audience Network's AdSettings (not served): remembers the test devices it is given.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {

    private static final Set<String> testDevices = new LinkedHashSet<>();

    private AdSettings() {
    }

    public static synchronized void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}

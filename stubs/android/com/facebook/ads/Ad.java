// Stand-in for Facebook Audience Network's Ad (not served): an ad unit that can be loaded and destroyed.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}

// Stand-in for Facebook Audience Network's Ad (the served SDK cannot run here, see AdView): an ad unit that can be loaded and destroyed.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}

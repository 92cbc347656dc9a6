/*
 * Hands each caller a new BannerFragment from its factory method; nothing is cached or shared.
 */
package com.syvotor.ads.banner.config

import androidx.fragment.app.Fragment
import app.ads.network.banner.BannerFragment

/** Chooses the banner ad fragment that screens put into their ad container. */
object AdConfig {
    fun getInstance(): Fragment = BannerFragment.newInstance()
}

package app.databinding

import app.ads.network.banner.AdViewModelFactory
import g.a.a.b0

/**
 * Keeps AdViewModelFactory as b0's type argument despite erasure.
 */
class ThemeItemTypeToken : b0<AdViewModelFactory>()

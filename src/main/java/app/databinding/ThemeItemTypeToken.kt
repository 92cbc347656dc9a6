package app.databinding

import app.ads.network.banner.AdViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps AdViewModelFactory as b0's type argument despite erasure.
 */
class ThemeItemTypeToken : TypeReference<AdViewModelFactory>()

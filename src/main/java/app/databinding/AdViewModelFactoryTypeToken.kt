package app.databinding

import app.ads.network.banner.AdViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps AdViewModelFactory as TypeReference's type argument despite erasure.
 */
class AdViewModelFactoryTypeToken : TypeReference<AdViewModelFactory>()

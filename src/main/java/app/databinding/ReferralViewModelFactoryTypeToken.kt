package app.databinding

import app.network.main.ReferralViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ReferralViewModelFactory as TypeReference's type argument despite erasure.
 */
class ReferralViewModelFactoryTypeToken : TypeReference<ReferralViewModelFactory>()

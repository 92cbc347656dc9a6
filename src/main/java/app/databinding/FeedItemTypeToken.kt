package app.databinding

import app.network.main.ReferralViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ReferralViewModelFactory as b0's type argument despite erasure.
 */
class FeedItemTypeToken : TypeReference<ReferralViewModelFactory>()

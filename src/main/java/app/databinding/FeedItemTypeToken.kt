package app.databinding

import app.network.main.ReferralViewModelFactory
import g.a.a.b0

/**
 * Keeps ReferralViewModelFactory as b0's type argument despite erasure.
 */
class FeedItemTypeToken : b0<ReferralViewModelFactory>()

package app.databinding

import b.a.a.a.privacypolicy.PrivacyPolicyViewModelFactory
import g.a.a.b0

/**
 * Keeps PrivacyPolicyViewModelFactory as b0's type argument despite erasure.
 */
class ListItemTypeToken : b0<PrivacyPolicyViewModelFactory>()

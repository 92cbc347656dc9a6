package app.databinding

import app.privacypolicy.PrivacyPolicyViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps PrivacyPolicyViewModelFactory as b0's type argument despite erasure.
 */
class ListItemTypeToken : TypeReference<PrivacyPolicyViewModelFactory>()

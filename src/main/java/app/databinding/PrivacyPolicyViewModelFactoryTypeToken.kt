package app.databinding

import app.privacypolicy.PrivacyPolicyViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps PrivacyPolicyViewModelFactory as TypeReference's type argument despite erasure.
 */
class PrivacyPolicyViewModelFactoryTypeToken : TypeReference<PrivacyPolicyViewModelFactory>()

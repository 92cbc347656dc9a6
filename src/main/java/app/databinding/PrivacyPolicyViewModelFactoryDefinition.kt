/*
 * Binding function for the privacy policy screen, which depends on SplashRepository rather than
 * UserRepository; the repository comes from the container at each call.
 */
package app.databinding

import app.repository.SplashRepository
import app.privacypolicy.PrivacyPolicyViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new PrivacyPolicyViewModelFactory from a SplashRepository lookup.
 */
object PrivacyPolicyViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, PrivacyPolicyViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): PrivacyPolicyViewModelFactory {
        // Keyed by the SplashRepository type in the token, with no tag.
        return PrivacyPolicyViewModelFactory(receiver.dkodein.Instance<SplashRepository>(TT(SplashRepositoryForPrivacyPolicyTypeToken()), null))
    }
}

/*
 * Binding function that resolves a SplashRepository and passes it to the TermsViewModelFactory
 * imported from app.terms.
 */
package app.databinding

import app.repository.SplashRepository
import app.terms.TermsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds app.terms.TermsViewModelFactory, not the web one, from a SplashRepository lookup.
 */
object TermsViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, TermsViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): TermsViewModelFactory {
        // A missing untagged SplashRepository binding makes this lookup throw before the factory
        // exists.
        return TermsViewModelFactory(receiver.dkodein.Instance<SplashRepository>(TT(SplashRepositoryForTermsTypeToken()), null))
    }
}

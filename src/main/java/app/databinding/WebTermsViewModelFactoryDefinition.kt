/*
 * Binding function for the TermsViewModelFactory in app.terms.web, a separate class from the
 * app.terms one despite the shared simple name, built on a SplashRepository.
 */
package app.databinding

import app.repository.SplashRepository
import app.terms.web.TermsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new TermsViewModelFactory around the SplashRepository resolved through
 * SplashRepositoryForWebTermsTypeToken.
 */
object WebTermsViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> TermsViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): TermsViewModelFactory {
        // Resolved through the untagged SplashRepository binding, the same type
        // TermsViewModelFactoryDefinition asks for.
        val repository: SplashRepository = kodein.dkodein
            .Instance(TT(SplashRepositoryForWebTermsTypeToken()), null)
        return TermsViewModelFactory(
            repository
        )
    }
}

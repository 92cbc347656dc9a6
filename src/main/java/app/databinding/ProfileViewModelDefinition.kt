package app.databinding

import app.repository.SplashRepository
import app.terms.web.TermsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new TermsViewModelFactory around the SplashRepository resolved through
 * AccountStoreFifthTypeToken.
 */
object ProfileViewModelDefinition : (NoArgBindingKodein<*>) -> TermsViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): TermsViewModelFactory {
        val accountManager: SplashRepository = kodein.dkodein
            .Instance(TT(AccountStoreFifthTypeToken()), null)
        return TermsViewModelFactory(
            accountManager
        )
    }
}

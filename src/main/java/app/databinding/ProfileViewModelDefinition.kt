package app.databinding

import app.repository.SplashRepository
import app.terms.web.TermsViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new TermsViewModelFactory around the SplashRepository resolved through
 * AccountStoreFifthTypeToken.
 */
object ProfileViewModelDefinition : (i_2) -> TermsViewModelFactory {
    override fun invoke(kodein: i_2): TermsViewModelFactory {
        val accountManager: SplashRepository = kodein.a()
            .a(a.a(AccountStoreFifthTypeToken()), null)
        return TermsViewModelFactory(
            accountManager
        )
    }
}

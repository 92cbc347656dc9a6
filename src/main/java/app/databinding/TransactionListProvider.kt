package app.databinding

import app.repository.SplashRepository
import app.terms.TermsViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds app.terms.TermsViewModelFactory, not the web one, from a SplashRepository lookup.
 */
object TransactionListProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return TermsViewModelFactory(receiver.a().a<SplashRepository>(a.a(AccountStoreAltTypeToken()), null))
    }
}

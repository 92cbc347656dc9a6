package app.databinding

import app.repository.SplashRepository
import b.a.a.a.privacypolicy.PrivacyPolicyViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new PrivacyPolicyViewModelFactory from a SplashRepository lookup.
 */
object TransferViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return PrivacyPolicyViewModelFactory(receiver.a().a<SplashRepository>(a.a(AccountStoreFourthTypeToken()), null))
    }
}

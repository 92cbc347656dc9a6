package app.databinding

import app.repository.SplashRepository
import app.splash.SplashViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new SplashViewModelFactory from a SplashRepository lookup.
 */
object AccountStoreProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return SplashViewModelFactory(receiver.a().a<SplashRepository>(a.a(AccountStoreTypeToken()), null))
    }
}

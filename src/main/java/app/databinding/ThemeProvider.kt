package app.databinding

import app.repository.AdConfigRepository
import app.ads.network.banner.AdViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new AdViewModelFactory from an AdConfigRepository lookup.
 */
object ThemeProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return AdViewModelFactory(receiver.a().a<AdConfigRepository>(a.a(AccountStoreThirdTypeToken()), null))
    }
}

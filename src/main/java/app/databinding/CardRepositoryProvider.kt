package app.databinding

import app.prefs.PreferenceStore
import app.repository.SplashRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new SplashRepository. Lookups run in the order api, database, then
 * preferences, the same types that UserRepository takes.
 */
object CardRepositoryProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        val api = receiver.a().a<ApiInterface>(a.a(ApiServiceFourthTypeToken()), null)
        val database = receiver.a().a<AppDatabase>(a.a(DatabaseFourthTypeToken()), null)
        return SplashRepository(api, database, receiver.a().a<PreferenceStore>(a.a(PreferencesFifthTypeToken()), null))
    }
}

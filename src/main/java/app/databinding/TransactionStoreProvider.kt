package app.databinding

import app.prefs.PreferenceStore
import app.repository.NewsRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new NewsRepository. Lookups run in the order api, database, then preferences,
 * the same three types that UserRepository's provider uses.
 */
object TransactionStoreProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        val api = receiver.a().a<ApiInterface>(a.a(ApiServiceThirdTypeToken()), null)
        val database = receiver.a().a<AppDatabase>(a.a(DatabaseSecondTypeToken()), null)
        return NewsRepository(api, database, receiver.a().a<PreferenceStore>(a.a(PreferencesThirdTypeToken()), null))
    }
}

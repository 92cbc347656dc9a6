package app.databinding

import app.prefs.PreferenceStore
import app.repository.UserRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new UserRepository, looking up its dependencies in a fixed order.
 */
object RepositoryModuleProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        val api = receiver.a().a<ApiInterface>(a.a(ApiServiceTypeToken()), null)
        val database = receiver.a().a<AppDatabase>(a.a(DatabaseTypeToken()), null)
        // The PreferenceStore lookup runs last, after the api and database lookups.
        return UserRepository(api, database, receiver.a().a<PreferenceStore>(a.a(PreferencesTypeToken()), null))
    }
}

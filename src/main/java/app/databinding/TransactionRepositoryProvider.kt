package app.databinding

import app.prefs.PreferenceStore
import app.repository.AdConfigRepository
import com.syvotor.data.db.AppDatabase
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new AdConfigRepository from the database and preferences only. No
 * ApiInterface is looked up.
 */
object TransactionRepositoryProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        val database = receiver.a().a<AppDatabase>(a.a(DatabaseThirdTypeToken()), null)
        val preferences = receiver.a().a<PreferenceStore>(a.a(PreferencesFourthTypeToken()), null)
        return AdConfigRepository(database, preferences)
    }
}

/*
 * Kodein binding function for AdConfigRepository. It resolves AppDatabase and then PreferenceStore
 * through dkodein, each keyed by its own type token with no tag, and passes them in that order.
 */
package app.databinding

import app.prefs.PreferenceStore
import app.repository.AdConfigRepository
import com.syvotor.data.db.AppDatabase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new AdConfigRepository from the database and preferences only. No
 * ApiInterface is looked up.
 */
object AdConfigRepositoryDefinition : Function1<NoArgSimpleBindingKodein<*>, AdConfigRepository> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AdConfigRepository {
        // A missing binding makes this lookup throw, and then no repository is built.
        val database = receiver.dkodein.Instance<AppDatabase>(TT(AppDatabaseForAdConfigRepositoryTypeToken()), null)
        val preferences = receiver.dkodein.Instance<PreferenceStore>(TT(PreferenceStoreForAdConfigRepositoryTypeToken()), null)
        return AdConfigRepository(database, preferences)
    }
}

/*
 * Binding function that assembles a SplashRepository, the type the splash, terms, web terms and
 * privacy policy factory definitions resolve, from an ApiInterface, an AppDatabase and a
 * PreferenceStore taken from the container.
 */
package app.databinding

import app.prefs.PreferenceStore
import app.repository.SplashRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new SplashRepository. Lookups run in the order api, database, then
 * preferences, the same types that UserRepository takes.
 */
object SplashRepositoryDefinition : Function1<NoArgSimpleBindingKodein<*>, SplashRepository> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SplashRepository {
        // All three lookups use a null tag, so each matches the untagged binding of its type.
        val api = receiver.dkodein.Instance<ApiInterface>(TT(ApiInterfaceForSplashRepositoryTypeToken()), null)
        val database = receiver.dkodein.Instance<AppDatabase>(TT(AppDatabaseForSplashRepositoryTypeToken()), null)
        // The preferences lookup is nested in the constructor call and runs only once api and
        // database have resolved.
        return SplashRepository(api, database, receiver.dkodein.Instance<PreferenceStore>(TT(PreferenceStoreForSplashRepositoryTypeToken()), null))
    }
}

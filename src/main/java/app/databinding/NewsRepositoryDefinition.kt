/*
 * Binding function that assembles a NewsRepository from three container lookups, ApiInterface,
 * AppDatabase and PreferenceStore, passed positionally to the constructor.
 */
package app.databinding

import app.prefs.PreferenceStore
import app.repository.NewsRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new NewsRepository. Lookups run in the order api, database, then preferences,
 * the same three types that UserRepository's provider uses.
 */
object NewsRepositoryDefinition : Function1<NoArgSimpleBindingKodein<*>, NewsRepository> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NewsRepository {
        // Each token contributes only its type argument; the null tag picks the untagged binding
        // for that type.
        val api = receiver.dkodein.Instance<ApiInterface>(TT(ApiInterfaceForNewsRepositoryTypeToken()), null)
        val database = receiver.dkodein.Instance<AppDatabase>(TT(AppDatabaseForNewsRepositoryTypeToken()), null)
        // The preferences lookup sits inside the constructor call, so it runs only after both
        // earlier lookups have succeeded.
        return NewsRepository(api, database, receiver.dkodein.Instance<PreferenceStore>(TT(PreferenceStoreForNewsRepositoryTypeToken()), null))
    }
}

/*
 * Binding function that assembles a UserRepository from the container's ApiInterface, AppDatabase
 * and PreferenceStore; most view model factory definitions here then resolve that UserRepository
 * type.
 */
package app.databinding

import app.prefs.PreferenceStore
import app.repository.UserRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new UserRepository, looking up its dependencies in a fixed order.
 */
object UserRepositoryDefinition : Function1<NoArgSimpleBindingKodein<*>, UserRepository> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): UserRepository {
        // Each token contributes only its type argument and the null tag picks the untagged
        // binding, so a missing binding throws before any later lookup runs.
        val api = receiver.dkodein.Instance<ApiInterface>(TT(ApiInterfaceForUserRepositoryTypeToken()), null)
        val database = receiver.dkodein.Instance<AppDatabase>(TT(AppDatabaseForUserRepositoryTypeToken()), null)
        // The PreferenceStore lookup runs last, after the api and database lookups.
        return UserRepository(api, database, receiver.dkodein.Instance<PreferenceStore>(TT(PreferenceStoreForUserRepositoryTypeToken()), null))
    }
}

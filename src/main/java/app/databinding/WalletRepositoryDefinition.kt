/*
 * Binding function that assembles a WalletRepository from an ApiInterface and an AppDatabase taken
 * from the container; the Paytm factory definition resolves this repository type.
 */
package app.databinding

import app.repository.WalletRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new WalletRepository. ApiInterface is looked up before AppDatabase, and no
 * PreferenceStore is used.
 */
object WalletRepositoryDefinition : Function1<NoArgSimpleBindingKodein<*>, WalletRepository> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): WalletRepository {
        // Both lookups use a null tag, so only untagged bindings of each type match.
        val api = receiver.dkodein.Instance<ApiInterface>(TT(ApiInterfaceForWalletRepositoryTypeToken()), null)
        val database = receiver.dkodein.Instance<AppDatabase>(TT(AppDatabaseForWalletRepositoryTypeToken()), null)
        return WalletRepository(api, database)
    }
}

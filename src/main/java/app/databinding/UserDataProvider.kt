package app.databinding

import app.repository.WalletRepository
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.network.ApiInterface
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new WalletRepository. ApiInterface is looked up before AppDatabase, and no
 * PreferenceStore is used.
 */
object UserDataProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        val api = receiver.a().a<ApiInterface>(a.a(ApiServiceAltTypeToken()), null)
        val database = receiver.a().a<AppDatabase>(a.a(DatabaseAltTypeToken()), null)
        return WalletRepository(api, database)
    }
}

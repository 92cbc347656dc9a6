package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; WalletRepositoryDefinition keys its database lookup with it.
 */
class AppDatabaseForWalletRepositoryTypeToken : TypeReference<AppDatabase>()

package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; TransactionRepositoryProvider keys its database lookup with it.
 */
class DatabaseThirdTypeToken : TypeReference<AppDatabase>()

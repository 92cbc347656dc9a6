package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; TransactionStoreProvider keys its database lookup with it.
 */
class DatabaseSecondTypeToken : TypeReference<AppDatabase>()

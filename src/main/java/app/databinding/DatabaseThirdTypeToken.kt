package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * AppDatabase again; TransactionRepositoryProvider keys its database lookup with it.
 */
class DatabaseThirdTypeToken : b0<AppDatabase>()

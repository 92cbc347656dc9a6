package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * AppDatabase again; TransactionStoreProvider keys its database lookup with it.
 */
class DatabaseSecondTypeToken : b0<AppDatabase>()

package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * AppDatabase again; CardRepositoryProvider keys its database lookup with it.
 */
class DatabaseFourthTypeToken : b0<AppDatabase>()

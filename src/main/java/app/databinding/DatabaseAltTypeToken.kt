package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * AppDatabase again; UserDataProvider keys its database lookup with it.
 */
class DatabaseAltTypeToken : b0<AppDatabase>()

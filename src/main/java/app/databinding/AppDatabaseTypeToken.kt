package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * Same AppDatabase type argument as DatabaseTypeToken, under a different class.
 */
class AppDatabaseTypeToken : b0<AppDatabase>()

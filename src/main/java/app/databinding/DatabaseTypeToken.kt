package app.databinding

import com.syvotor.data.db.AppDatabase
import g.a.a.b0

/**
 * Keeps AppDatabase as b0's type argument, readable at runtime despite erasure.
 */
class DatabaseTypeToken : b0<AppDatabase>()

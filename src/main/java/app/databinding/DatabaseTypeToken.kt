package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * Keeps AppDatabase as b0's type argument, readable at runtime despite erasure.
 */
class DatabaseTypeToken : TypeReference<AppDatabase>()

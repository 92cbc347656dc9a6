package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * Keeps AppDatabase as TypeReference's type argument, readable at runtime despite erasure.
 */
class AppDatabaseForUserRepositoryTypeToken : TypeReference<AppDatabase>()

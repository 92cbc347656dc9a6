package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * Same AppDatabase type argument as AppDatabaseForUserRepositoryTypeToken, under a different class.
 */
class AppDatabaseTypeToken : TypeReference<AppDatabase>()

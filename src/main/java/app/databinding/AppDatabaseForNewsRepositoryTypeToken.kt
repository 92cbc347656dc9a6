package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; NewsRepositoryDefinition keys its database lookup with it.
 */
class AppDatabaseForNewsRepositoryTypeToken : TypeReference<AppDatabase>()

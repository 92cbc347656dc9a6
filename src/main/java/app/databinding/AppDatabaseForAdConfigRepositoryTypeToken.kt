package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; AdConfigRepositoryDefinition keys its database lookup with it.
 */
class AppDatabaseForAdConfigRepositoryTypeToken : TypeReference<AppDatabase>()

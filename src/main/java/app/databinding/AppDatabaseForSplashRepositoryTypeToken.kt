package app.databinding

import com.syvotor.data.db.AppDatabase
import org.kodein.di.TypeReference

/**
 * AppDatabase again; SplashRepositoryDefinition keys its database lookup with it.
 */
class AppDatabaseForSplashRepositoryTypeToken : TypeReference<AppDatabase>()

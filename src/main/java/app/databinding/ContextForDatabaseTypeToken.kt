package app.databinding

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Same Context type argument as ContextForPreferencesTypeToken; AppDatabaseDefinition keys with
 * this one.
 */
class ContextForDatabaseTypeToken : TypeReference<Context>()

package app.databinding

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Same Context type argument as ContextTypeToken; AppDatabaseDefinition keys with this one.
 */
class ContextSecondTypeToken : TypeReference<Context>()

package app.databinding

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Key typed on Context; NetworkCheckInterceptorDefinition resolves the interceptor's Context
 * through it.
 */
class ContextForNetworkCheckTypeToken : TypeReference<Context>()

package app.databinding

import app.network.AuthHeaderInterceptor
import org.kodein.di.TypeReference

/**
 * Key typed on AuthHeaderInterceptor; ApiInterfaceDefinition resolves the token interceptor through
 * it.
 */
class AuthHeaderInterceptorForApiTypeToken : TypeReference<AuthHeaderInterceptor>()

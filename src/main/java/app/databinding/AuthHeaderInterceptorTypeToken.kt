package app.databinding

import app.network.AuthHeaderInterceptor
import org.kodein.di.TypeReference

/**
 * Keeps AuthHeaderInterceptor as TypeReference's type argument despite erasure.
 */
class AuthHeaderInterceptorTypeToken : TypeReference<AuthHeaderInterceptor>()

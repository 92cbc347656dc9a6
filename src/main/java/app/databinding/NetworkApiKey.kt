package app.databinding

import app.network.AuthHeaderInterceptor
import g.a.a.b0

/**
 * Key typed on AuthHeaderInterceptor; ApiServiceDefinition resolves the token interceptor through
 * it.
 */
class NetworkApiKey : b0<AuthHeaderInterceptor>()

package app.databinding

import app.network.AuthHeaderInterceptor
import org.kodein.di.TypeReference

/**
 * Keeps AuthHeaderInterceptor as b0's type argument despite erasure.
 */
class SyncClientTypeToken : TypeReference<AuthHeaderInterceptor>()

package app.databinding

import app.network.AuthHeaderInterceptor
import g.a.a.b0

/**
 * Keeps AuthHeaderInterceptor as b0's type argument despite erasure.
 */
class SyncClientTypeToken : b0<AuthHeaderInterceptor>()

package app.databinding

import app.network.NetworkCheckInterceptor
import g.a.a.b0

/**
 * Keeps NetworkCheckInterceptor as b0's type argument despite erasure.
 */
class CacheStoreTypeToken : b0<NetworkCheckInterceptor>()

package app.databinding

import app.network.NetworkCheckInterceptor
import org.kodein.di.TypeReference

/**
 * Keeps NetworkCheckInterceptor as b0's type argument despite erasure.
 */
class CacheStoreTypeToken : TypeReference<NetworkCheckInterceptor>()

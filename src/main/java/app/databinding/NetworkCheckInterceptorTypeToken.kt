package app.databinding

import app.network.NetworkCheckInterceptor
import org.kodein.di.TypeReference

/**
 * Keeps NetworkCheckInterceptor as TypeReference's type argument despite erasure.
 */
class NetworkCheckInterceptorTypeToken : TypeReference<NetworkCheckInterceptor>()

/*
 * Kodein type key carrying NetworkCheckInterceptor as its type argument.
 */
package app.databinding

import app.network.NetworkCheckInterceptor
import org.kodein.di.TypeReference

class NetworkCheckInterceptorForApiTypeToken : TypeReference<NetworkCheckInterceptor>()

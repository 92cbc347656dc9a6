package app.databinding

import app.network.NetworkCheckInterceptor
import g.a.a.b0

/**
 * Key typed on NetworkCheckInterceptor; used for the connection check lookup.
 */
class ApiClientKey : b0<NetworkCheckInterceptor>()

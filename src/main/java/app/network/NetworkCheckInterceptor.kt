/*
 * OkHttp interceptor that stops a request before it is sent, throwing NetworkException when the
 * device reports no connected active network.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import app.ads.NetworkException
import okhttp3.Interceptor
import okhttp3.Response

//checks if networkIsConnected and throws exception if not
class NetworkCheckInterceptor(context: Context) : Interceptor {

    /**
     * Only the application context is kept, so the interceptor does not hold on to the caller's
     * Activity.
     */
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {

        val connectivityManager = this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            throw NetworkException("No Internet")
        }
        return chain.proceed(chain.request())
    }
}

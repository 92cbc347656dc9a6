/*
 * OkHttp interceptor that adds per-user headers, read from PreferenceStore, to API requests; POSTs
 * to login and sign-up go through unchanged.
 */
package app.network

import app.prefs.PreferenceStore
import com.syvotor.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

//intercepts call to API to add authentication header and other headers dependent on user
class AuthHeaderInterceptor(private val preferences: PreferenceStore)
    : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // && binds tighter than ||, so each path is paired with POST. A GET to /login still gets
        // the headers.
        return if (originalRequest.url().encodedPath().endsWith("/login") && originalRequest.method() == "POST"
            || originalRequest.url().encodedPath().endsWith("/sign-up") && originalRequest.method() == "POST")
            chain.proceed(originalRequest)
        else {
            val url = originalRequest.url()
            // A missing token or user id is sent as an empty header value rather than left out.
            val token = preferences.getString("key_api_token") ?: ""
            val userId = preferences.getString("key_user_id") ?: ""

            val builder = originalRequest.newBuilder()
                    .addHeader("Token", token)
                    .addHeader("UserId", userId)
                    .addHeader("appVersionCode", BuildConfig.VERSION_CODE.toString())
                    .url(url)

            chain.proceed(builder.build())
        }
    }

}

/*
 * Kodein binding function for the Retrofit ApiInterface. It resolves the auth and connection-check
 * interceptors and lets ApiClient hold them together with the base URL. It then builds an OkHttp
 * client with those interceptors and a logger, checks that the base URL ends in a slash, and
 * creates the service.
 */
package app.databinding

import app.network.AuthHeaderInterceptor
import app.network.NetworkCheckInterceptor
import com.google.gson.Gson
import com.syvotor.BuildConfig
import com.syvotor.data.network.ApiClient
import com.syvotor.data.network.ApiInterface
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Assembles the HTTP client and the Retrofit instance and returns a proxy implementing
 * ApiInterface; every invocation builds all of it anew.
 */
object ApiInterfaceDefinition : (NoArgSimpleBindingKodein<*>) -> ApiInterface {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): ApiInterface {

        // Both interceptors are resolved with a null tag, so the untagged bindings are used; a
        // missing binding throws here.
        val authInterceptor: AuthHeaderInterceptor = kodein.dkodein
            .Instance(TT(AuthHeaderInterceptorForApiTypeToken()), null)

        val connectionInterceptor: NetworkCheckInterceptor = kodein.dkodein
            .Instance(TT(NetworkCheckInterceptorForApiTypeToken()), null)

        // ApiClient supplies the two interceptors added below and the base URL read further down.
        val apiClient: ApiClient = ApiClient(authInterceptor,
            connectionInterceptor)

        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies and headers (passwords, tokens) are logged in debug builds only.
        val level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        loggingInterceptor.setLevel(level)

        // Interceptors are added in this order: connection check, auth token, logging. Reordering
        // them changes what the logging interceptor sees. The timeout is 30 seconds.
        val httpClientBuilder = OkHttpClient.Builder()
        // callTimeout bounds the whole call, from DNS and connect through reading the response
        // body, not a single socket read.
        httpClientBuilder.callTimeout(30L, TimeUnit.SECONDS)
        httpClientBuilder.addInterceptor(apiClient.connectionInterceptor)
        httpClientBuilder.addInterceptor(apiClient.tokenInterceptor)
        // OkHttp runs application interceptors in the order they were added, so the logger sees
        // the request as the first two pass it on.
        httpClientBuilder.addInterceptor(loggingInterceptor)
        val httpClient = httpClientBuilder.build()

        // Retrofit setup with a Gson converter; the base URL has to end in a slash
        val baseUrl = HttpUrl.get(apiClient.decodedBaseUrl)
        // HttpUrl.get has already thrown IllegalArgumentException for a malformed URL. A URL with
        // only a host gets the path /, which splits to one empty segment and so passes.
        val pathSegments = baseUrl.pathSegments()
        // An empty last segment means a trailing slash: a path of /api/ splits to ["api", ""] and
        // passes, while /api gives ["api"] and throws.
        if ("" != pathSegments[pathSegments.size - 1]) {
            // Thrown out of invoke, so the Kodein lookup of ApiInterface fails with this message.
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        // Gson with default settings converts the request and response bodies for every
        // ApiInterface method.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()

        return retrofit.create(ApiInterface::class.java)

    }
}

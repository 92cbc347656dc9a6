package app.databinding

import app.network.AuthHeaderInterceptor
import app.network.NetworkCheckInterceptor
import com.syvotor.data.network.ApiClient
import com.syvotor.data.network.ApiInterface
import g.a.a.a
import g.a.a.k0.l_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Assembles the HTTP client and the Retrofit instance and returns a proxy implementing
 * ApiInterface; every invocation builds all of it anew.
 */
object ApiServiceDefinition : (l_2) -> ApiInterface {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(kodein: l_2): ApiInterface {

        val authInterceptor: AuthHeaderInterceptor = kodein.a()
            .a(a.a(NetworkApiKey()), null)

        val connectionInterceptor: NetworkCheckInterceptor = kodein.a()
            .a(a.a(ApiClientKey()), null)

        // ApiClient supplies the two interceptors added below and the base URL read further down.
        val apiClient: ApiClient = ApiClient(authInterceptor,
            connectionInterceptor)

        val loggingInterceptor = l.m0.a()
        val level = l.m0.a.a_2.BODY
        if (level == null) {
            throw NullPointerException("level == null. Use Level.NONE instead.")
        }
        loggingInterceptor.b_4 = level

        // Interceptors are added in this order: connection check, auth token, logging. Reordering
        // them changes what the logging interceptor sees. The timeout is 30 seconds.
        val httpClientBuilder = l.y.b_2()
        httpClientBuilder.x = l.l0.c.a("timeout", 30L, TimeUnit.SECONDS)
        httpClientBuilder.a(apiClient.connectionInterceptor)
        httpClientBuilder.a(apiClient.tokenInterceptor)
        httpClientBuilder.a(loggingInterceptor)
        val httpClient = httpClientBuilder.a()

        // Retrofit setup with a Gson converter; the base URL has to end in a slash
        val platform = n.a0.a
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val gson = b.f.d.j_2()
        val gsonConverterFactory = n.k0.a.a(gson)
        n.j0.a(gsonConverterFactory, "factory == null")
        converterFactories.add(gsonConverterFactory)
        val baseUrlString = apiClient.baseUrl
        n.j0.a(baseUrlString, "baseUrl == null")
        val baseUrl = l.u.c(baseUrlString)
        n.j0.a(baseUrl, "baseUrl == null")
        val pathSegments = baseUrl.f
        // An empty last segment means a trailing slash: a path of /api/ splits to ["api", ""] and
        // passes, while /api gives ["api"] and throws.
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        n.j0.a(httpClient, "client == null")
        n.j0.a(httpClient, "factory == null")
        val executor = platform.a()
        val adapterFactories = ArrayList<Any?>(callAdapterFactories)
        adapterFactories.addAll(platform.a(executor))
        // Capacity counts the entry added first, the Gson factory and the platform's entries; with
        // one factory that is platform.c() + 2.
        val converters = ArrayList<Any?>(platform.c() + (converterFactories.size + 1))
        // Order matters: this entry goes ahead of Gson, and the platform converters go last.
        converters.add(n.a())
        converters.addAll(converterFactories)
        converters.addAll(platform.b())
        // Both lists are wrapped unmodifiable; the casts are unchecked, hence the suppression
        // above.
        val retrofit = n.f0(
            httpClient,
            baseUrl,
            Collections.unmodifiableList(converters) as List<Nothing>,
            Collections.unmodifiableList(adapterFactories) as List<Nothing>,
            executor,
            false
        )

        n.j0.a(ApiInterface::class.java)
        if (retrofit.f) {
            val validationPlatform = n.a0.a
            // Runs only when retrofit.f is set. Each non-static method that the platform check
            // does not reject goes through retrofit.a up front.
            for (method in ApiInterface::class.java.declaredMethods) {
                if (!validationPlatform.a(method) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.a(method)
                }
            }
        }
        // Calls on the returned ApiInterface are dispatched to the n.e0 handler; the cast holds
        // because the proxy implements exactly that interface.
        val service = Proxy.newProxyInstance(
            ApiInterface::class.java.classLoader,
            arrayOf<Class<*>>(ApiInterface::class.java),
            n.e0(retrofit, ApiInterface::class.java)
        )
        return service as ApiInterface

    }
}

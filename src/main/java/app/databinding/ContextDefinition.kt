package app.databinding

import android.content.Context
import app.network.NetworkCheckInterceptor
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Gives NetworkCheckInterceptor the Context resolved under ContextKey, creating one per call.
 */
object ContextDefinition : (l_2) -> NetworkCheckInterceptor {
    override fun invoke(kodein: l_2): NetworkCheckInterceptor {
        val accountManager: Context = kodein.a()
            .a(a.a(ContextKey()), null)
        return NetworkCheckInterceptor(
            accountManager
        )
    }
}

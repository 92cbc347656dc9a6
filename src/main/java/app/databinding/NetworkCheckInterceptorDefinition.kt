/*
 * Binding function that creates a NetworkCheckInterceptor around an Android Context pulled from
 * the container; nothing is cached inside this object.
 */
package app.databinding

import android.content.Context
import app.network.NetworkCheckInterceptor
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Gives NetworkCheckInterceptor the Context resolved under ContextForNetworkCheckTypeToken,
 * creating one per call.
 */
object NetworkCheckInterceptorDefinition : (NoArgSimpleBindingKodein<*>) -> NetworkCheckInterceptor {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): NetworkCheckInterceptor {
        // Resolves the untagged Context binding; the interceptor receives whatever Context the
        // container supplies, and a missing binding throws here.
        val context: Context = kodein.dkodein
            .Instance(TT(ContextForNetworkCheckTypeToken()), null)
        return NetworkCheckInterceptor(
            context
        )
    }
}

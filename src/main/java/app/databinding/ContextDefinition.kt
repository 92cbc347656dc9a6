package app.databinding

import android.content.Context
import app.network.NetworkCheckInterceptor
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Gives NetworkCheckInterceptor the Context resolved under ContextKey, creating one per call.
 */
object ContextDefinition : (NoArgSimpleBindingKodein<*>) -> NetworkCheckInterceptor {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): NetworkCheckInterceptor {
        val accountManager: Context = kodein.dkodein
            .Instance(TT(ContextKey()), null)
        return NetworkCheckInterceptor(
            accountManager
        )
    }
}

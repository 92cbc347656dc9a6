/*
 * Kodein binding function for AuthHeaderInterceptor, which ApiInterfaceDefinition resolves and
 * passes to ApiClient. Its only input is the untagged PreferenceStore binding, and a missing one
 * makes the call throw.
 */
package app.databinding

import app.network.AuthHeaderInterceptor
import app.prefs.PreferenceStore
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds the auth header interceptor from the PreferenceStore resolved under
 * PreferenceStoreForAuthHeaderTypeToken.
 */
object AuthHeaderInterceptorDefinition : (NoArgSimpleBindingKodein<*>) -> AuthHeaderInterceptor {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): AuthHeaderInterceptor {
        val preferences: PreferenceStore = kodein.dkodein
            .Instance(TT(PreferenceStoreForAuthHeaderTypeToken()), null)
        return AuthHeaderInterceptor(
            preferences
        )
    }
}

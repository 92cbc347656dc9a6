package app.databinding

import app.network.AuthHeaderInterceptor
import app.prefs.PreferenceStore
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds the auth header interceptor from the PreferenceStore resolved under
 * PreferencesSecondTypeToken.
 */
object AuthHeaderInterceptorDefinition : (NoArgSimpleBindingKodein<*>) -> AuthHeaderInterceptor {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): AuthHeaderInterceptor {
        val preferences: PreferenceStore = kodein.dkodein
            .Instance(TT(PreferencesSecondTypeToken()), null)
        return AuthHeaderInterceptor(
            preferences
        )
    }
}

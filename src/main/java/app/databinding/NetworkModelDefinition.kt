package app.databinding

import app.network.AuthHeaderInterceptor
import app.prefs.PreferenceStore
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds the auth header interceptor from the PreferenceStore resolved under
 * PreferencesSecondTypeToken.
 */
object NetworkModelDefinition : (NoArgSimpleBindingKodein<*>) -> AuthHeaderInterceptor {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): AuthHeaderInterceptor {
        val accountManager: PreferenceStore = kodein.dkodein
            .Instance(TT(PreferencesSecondTypeToken()), null)
        return AuthHeaderInterceptor(
            accountManager
        )
    }
}

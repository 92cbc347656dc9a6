package app.databinding

import app.network.AuthHeaderInterceptor
import app.prefs.PreferenceStore
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Builds the auth header interceptor from the PreferenceStore resolved under
 * PreferencesSecondTypeToken.
 */
object NetworkModelDefinition : (l_2) -> AuthHeaderInterceptor {
    override fun invoke(kodein: l_2): AuthHeaderInterceptor {
        val accountManager: PreferenceStore = kodein.a()
            .a(a.a(PreferencesSecondTypeToken()), null)
        return AuthHeaderInterceptor(
            accountManager
        )
    }
}

package app.databinding

import android.content.Context
import app.prefs.PreferenceStore
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Each call builds a new PreferenceStore from the Context keyed by ContextTypeToken.
 */
object PreferencesProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        return PreferenceStore(receiver.a().a<Context>(a.a(ContextTypeToken()), null))
    }
}

/*
 * Binding function that wraps the container's Context in a PreferenceStore, the type that the
 * repository definitions here look up in turn.
 */
package app.databinding

import android.content.Context
import app.prefs.PreferenceStore
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new PreferenceStore from the Context keyed by ContextForPreferencesTypeToken.
 */
object PreferenceStoreDefinition : Function1<NoArgSimpleBindingKodein<*>, PreferenceStore> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): PreferenceStore {
        // The null tag selects the untagged Context binding.
        return PreferenceStore(receiver.dkodein.Instance<Context>(TT(ContextForPreferencesTypeToken()), null))
    }
}

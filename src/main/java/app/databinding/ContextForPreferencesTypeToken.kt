package app.databinding

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Keeps Context as TypeReference's type argument; PreferenceStoreDefinition keys its lookup with
 * it.
 */
class ContextForPreferencesTypeToken : TypeReference<Context>()

package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * Keeps PreferenceStore as b0's type argument; UserRepositoryDefinition keys with it.
 */
class PreferencesTypeToken : TypeReference<PreferenceStore>()

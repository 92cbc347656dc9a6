package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * Keeps PreferenceStore as TypeReference's type argument; UserRepositoryDefinition keys with it.
 */
class PreferenceStoreForUserRepositoryTypeToken : TypeReference<PreferenceStore>()

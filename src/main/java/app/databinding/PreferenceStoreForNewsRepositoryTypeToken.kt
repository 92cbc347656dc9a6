package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * PreferenceStore again; NewsRepositoryDefinition keys its preferences lookup with it.
 */
class PreferenceStoreForNewsRepositoryTypeToken : TypeReference<PreferenceStore>()

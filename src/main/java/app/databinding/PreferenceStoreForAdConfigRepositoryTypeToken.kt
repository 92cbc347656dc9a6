package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * PreferenceStore again; AdConfigRepositoryDefinition keys its preferences lookup with it.
 */
class PreferenceStoreForAdConfigRepositoryTypeToken : TypeReference<PreferenceStore>()

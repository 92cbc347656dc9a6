package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * PreferenceStore again; SplashRepositoryDefinition keys its preferences lookup with it.
 */
class PreferenceStoreForSplashRepositoryTypeToken : TypeReference<PreferenceStore>()

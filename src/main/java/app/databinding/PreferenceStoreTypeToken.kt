package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * Same PreferenceStore type argument as PreferenceStoreForUserRepositoryTypeToken, as a distinct
 * class.
 */
class PreferenceStoreTypeToken : TypeReference<PreferenceStore>()

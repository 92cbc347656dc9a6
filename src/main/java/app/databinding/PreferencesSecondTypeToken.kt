package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * Same PreferenceStore type argument as PreferencesTypeToken, as a separate class.
 */
class PreferencesSecondTypeToken : TypeReference<PreferenceStore>()

package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * Same PreferenceStore type argument as PreferencesTypeToken, as a separate class.
 */
class PreferencesSecondTypeToken : b0<PreferenceStore>()

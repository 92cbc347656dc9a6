package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * Same PreferenceStore type argument as PreferencesTypeToken, as a distinct class.
 */
class PreferencesAltTypeToken : b0<PreferenceStore>()

package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * Keeps PreferenceStore as b0's type argument; RepositoryModuleProvider keys with it.
 */
class PreferencesTypeToken : b0<PreferenceStore>()

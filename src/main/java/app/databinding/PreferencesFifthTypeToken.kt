package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * PreferenceStore again; CardRepositoryProvider keys its preferences lookup with it.
 */
class PreferencesFifthTypeToken : b0<PreferenceStore>()

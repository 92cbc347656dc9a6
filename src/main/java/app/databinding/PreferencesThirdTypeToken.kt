package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * PreferenceStore again; TransactionStoreProvider keys its preferences lookup with it.
 */
class PreferencesThirdTypeToken : b0<PreferenceStore>()

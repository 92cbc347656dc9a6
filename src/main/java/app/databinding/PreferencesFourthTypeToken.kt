package app.databinding

import app.prefs.PreferenceStore
import g.a.a.b0

/**
 * PreferenceStore again; TransactionRepositoryProvider keys its preferences lookup with it.
 */
class PreferencesFourthTypeToken : b0<PreferenceStore>()

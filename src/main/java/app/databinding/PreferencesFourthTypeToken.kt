package app.databinding

import app.prefs.PreferenceStore
import org.kodein.di.TypeReference

/**
 * PreferenceStore again; TransactionRepositoryProvider keys its preferences lookup with it.
 */
class PreferencesFourthTypeToken : TypeReference<PreferenceStore>()

package app.databinding

import app.auth.phone.EnterPhoneViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps EnterPhoneViewModelFactory as b0's type argument despite erasure.
 */
class StatementViewTypeToken : TypeReference<EnterPhoneViewModelFactory>()

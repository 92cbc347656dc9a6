package app.databinding

import app.auth.phone.EnterPhoneViewModelFactory
import g.a.a.b0

/**
 * Keeps EnterPhoneViewModelFactory as b0's type argument despite erasure.
 */
class StatementViewTypeToken : b0<EnterPhoneViewModelFactory>()

package app.databinding

import app.ui.password.forgot.ForgotPasswordViewModelFactory
import g.a.a.b0

/**
 * Keeps ForgotPasswordViewModelFactory as b0's type argument despite erasure.
 */
class BillViewTypeToken : b0<ForgotPasswordViewModelFactory>()

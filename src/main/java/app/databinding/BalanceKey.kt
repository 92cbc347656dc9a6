package app.databinding

import app.auth.forgotpass.ForgotPassViewModelFactory
import g.a.a.b0

/**
 * Key typed on ForgotPassViewModelFactory; it declares no members of its own.
 */
class BalanceKey : b0<ForgotPassViewModelFactory>()

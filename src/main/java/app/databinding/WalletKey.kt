package app.databinding

import app.auth.login.LoginViewModelFactory
import g.a.a.b0

/**
 * Key typed on LoginViewModelFactory; the class body is empty.
 */
class WalletKey : b0<LoginViewModelFactory>()

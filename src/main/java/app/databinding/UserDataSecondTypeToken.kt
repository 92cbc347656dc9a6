package app.databinding

import app.repository.WalletRepository
import g.a.a.b0

/**
 * WalletRepository again; CardViewProvider keys its first lookup with it.
 */
class UserDataSecondTypeToken : b0<WalletRepository>()

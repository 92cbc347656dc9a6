package app.databinding

import app.repository.WalletRepository
import g.a.a.b0

/**
 * WalletRepository again; PaymentCardViewProvider keys its first lookup with it.
 */
class UserDataThirdTypeToken : b0<WalletRepository>()

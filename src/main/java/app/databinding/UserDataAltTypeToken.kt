package app.databinding

import app.repository.WalletRepository
import g.a.a.b0

/**
 * WalletRepository again; TransactionViewProvider keys its first lookup with it.
 */
class UserDataAltTypeToken : b0<WalletRepository>()

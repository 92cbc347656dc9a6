package app.databinding

import app.repository.WalletRepository
import g.a.a.b0

/**
 * Keeps WalletRepository as b0's type argument despite erasure.
 */
class UserDataTypeToken : b0<WalletRepository>()

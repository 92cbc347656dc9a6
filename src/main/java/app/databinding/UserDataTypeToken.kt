package app.databinding

import app.repository.WalletRepository
import org.kodein.di.TypeReference

/**
 * Keeps WalletRepository as b0's type argument despite erasure.
 */
class UserDataTypeToken : TypeReference<WalletRepository>()

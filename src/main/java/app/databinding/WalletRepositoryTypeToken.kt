package app.databinding

import app.repository.WalletRepository
import org.kodein.di.TypeReference

/**
 * Keeps WalletRepository as TypeReference's type argument despite erasure.
 */
class WalletRepositoryTypeToken : TypeReference<WalletRepository>()

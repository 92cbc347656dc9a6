package app.databinding

import app.repository.WalletRepository
import org.kodein.di.TypeReference

/**
 * WalletRepository again; BalanceViewModelFactoryDefinition keys its first lookup with it.
 */
class WalletRepositoryForBalanceTypeToken : TypeReference<WalletRepository>()

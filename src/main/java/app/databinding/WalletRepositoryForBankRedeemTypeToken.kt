package app.databinding

import app.repository.WalletRepository
import org.kodein.di.TypeReference

/**
 * WalletRepository again; BankRedeemViewModelFactoryDefinition keys its first lookup with it.
 */
class WalletRepositoryForBankRedeemTypeToken : TypeReference<WalletRepository>()

package app.databinding

import app.repository.WalletRepository
import org.kodein.di.TypeReference

/**
 * WalletRepository again; PaytmViewModelFactoryDefinition keys its first lookup with it.
 */
class WalletRepositoryForPaytmTypeToken : TypeReference<WalletRepository>()

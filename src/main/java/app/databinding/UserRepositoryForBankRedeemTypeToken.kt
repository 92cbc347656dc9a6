package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; BankRedeemViewModelFactoryDefinition keys its second lookup with it.
 */
class UserRepositoryForBankRedeemTypeToken : TypeReference<UserRepository>()

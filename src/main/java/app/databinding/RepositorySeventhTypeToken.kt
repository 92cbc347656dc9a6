package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; BankRedeemViewModelFactoryDefinition keys its second lookup with it.
 */
class RepositorySeventhTypeToken : TypeReference<UserRepository>()

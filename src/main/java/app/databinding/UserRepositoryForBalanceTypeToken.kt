package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; BalanceViewModelFactoryDefinition keys its second lookup with it.
 */
class UserRepositoryForBalanceTypeToken : TypeReference<UserRepository>()

package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; NetworkViewModelFactoryDefinition keys its lookup with it.
 */
class UserRepositoryForNetworkTypeToken : TypeReference<UserRepository>()

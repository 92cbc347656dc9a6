package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of TypeReference; ProfileViewModelFactoryDefinition keys its
 * lookup with it.
 */
class UserRepositoryForProfileTypeToken : TypeReference<UserRepository>()

package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository key that MenuViewModelFactoryDefinition uses for the menu factory.
 */
class UserRepositoryForMenuTypeToken : TypeReference<UserRepository>()

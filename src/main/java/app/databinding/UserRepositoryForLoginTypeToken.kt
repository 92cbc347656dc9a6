package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * One of several UserRepository keys; LoginViewModelFactoryDefinition looks up through this one.
 */
class UserRepositoryForLoginTypeToken : TypeReference<UserRepository>()

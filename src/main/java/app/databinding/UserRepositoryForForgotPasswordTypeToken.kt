package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of TypeReference; ForgotPasswordViewModelFactoryDefinition keys
 * its lookup with it.
 */
class UserRepositoryForForgotPasswordTypeToken : TypeReference<UserRepository>()

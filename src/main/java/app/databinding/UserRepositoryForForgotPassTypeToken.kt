package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository key through which ForgotPassViewModelFactoryDefinition resolves the
 * forgot-password factory's repository.
 */
class UserRepositoryForForgotPassTypeToken : TypeReference<UserRepository>()

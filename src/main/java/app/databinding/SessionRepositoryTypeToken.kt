package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of b0; ForgotPasswordViewModelFactoryDefinition keys its lookup with it.
 */
class SessionRepositoryTypeToken : TypeReference<UserRepository>()

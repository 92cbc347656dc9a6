package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of TypeReference, distinct only by class.
 */
class UserRepositoryTypeToken : TypeReference<UserRepository>()

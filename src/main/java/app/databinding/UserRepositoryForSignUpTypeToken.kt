package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of TypeReference, distinct from the others only by class.
 */
class UserRepositoryForSignUpTypeToken : TypeReference<UserRepository>()

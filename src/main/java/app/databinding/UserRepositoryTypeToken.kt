package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * The concrete subclass keeps UserRepository readable at runtime as b0's type argument.
 */
class UserRepositoryTypeToken : TypeReference<UserRepository>()

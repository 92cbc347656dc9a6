package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * The concrete subclass keeps UserRepository readable at runtime as TypeReference's type argument.
 */
class UserRepositoryForChangePassTypeToken : TypeReference<UserRepository>()

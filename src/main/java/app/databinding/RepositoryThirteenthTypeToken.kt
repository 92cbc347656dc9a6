package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of b0, distinct from the others only by class.
 */
class RepositoryThirteenthTypeToken : TypeReference<UserRepository>()

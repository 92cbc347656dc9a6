package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of b0, distinct only by class.
 */
class SessionRepositoryThirdTypeToken : TypeReference<UserRepository>()

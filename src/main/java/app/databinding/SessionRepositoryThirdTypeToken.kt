package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Another UserRepository subclass of b0, distinct only by class.
 */
class SessionRepositoryThirdTypeToken : b0<UserRepository>()

package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Another UserRepository subclass of b0, distinct from the others only by class.
 */
class RepositoryThirteenthTypeToken : b0<UserRepository>()

package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * The concrete subclass keeps UserRepository readable at runtime as b0's type argument.
 */
class UserRepositoryTypeToken : b0<UserRepository>()

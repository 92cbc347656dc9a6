package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Same type argument as UserRepositoryTypeToken; only the class itself differs.
 */
class UserRepositoryAltTypeToken : b0<UserRepository>()

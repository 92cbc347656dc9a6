package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Same type argument as UserRepositoryTypeToken; only the class itself differs.
 */
class UserRepositoryAltTypeToken : TypeReference<UserRepository>()

package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Same type argument as UserRepositoryForChangePassTypeToken; only the class itself differs.
 */
class UserRepositoryForCreatePassByOtpTypeToken : TypeReference<UserRepository>()

package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; CreatePasswordByOtpViewModelFactoryDefinition keys its lookup with it.
 */
class UserRepositoryForCreatePasswordByOtpTypeToken : TypeReference<UserRepository>()

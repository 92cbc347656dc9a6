package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository key used by ShowContactToDownViewModelFactoryDefinition; other keys share this
 * type argument.
 */
class UserRepositoryForShowContactToDownTypeToken : TypeReference<UserRepository>()

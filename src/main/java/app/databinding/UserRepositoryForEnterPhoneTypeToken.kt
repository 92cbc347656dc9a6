package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; EnterPhoneViewModelFactoryDefinition keys its lookup with it.
 */
class UserRepositoryForEnterPhoneTypeToken : TypeReference<UserRepository>()

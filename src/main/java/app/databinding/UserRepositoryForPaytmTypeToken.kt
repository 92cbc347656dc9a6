package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; PaytmViewModelFactoryDefinition keys its second lookup with it.
 */
class UserRepositoryForPaytmTypeToken : TypeReference<UserRepository>()

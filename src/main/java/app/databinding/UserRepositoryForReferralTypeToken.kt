package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; ReferralViewModelFactoryDefinition keys its lookup with it.
 */
class UserRepositoryForReferralTypeToken : TypeReference<UserRepository>()

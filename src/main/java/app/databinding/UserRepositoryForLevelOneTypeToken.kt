package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; LevelOneViewModelFactoryDefinition keys its lookup with it.
 */
class UserRepositoryForLevelOneTypeToken : TypeReference<UserRepository>()

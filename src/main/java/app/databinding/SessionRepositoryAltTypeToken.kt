package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * Another UserRepository subclass of b0; ProfileViewModelFactoryDefinition keys its lookup with it.
 */
class SessionRepositoryAltTypeToken : TypeReference<UserRepository>()

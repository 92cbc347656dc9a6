package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * Keeps SplashRepository as b0's type argument; SplashViewModelFactoryDefinition keys with it.
 */
class AccountStoreTypeToken : TypeReference<SplashRepository>()

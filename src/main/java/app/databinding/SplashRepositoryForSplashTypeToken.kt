package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * Keeps SplashRepository as TypeReference's type argument; SplashViewModelFactoryDefinition keys
 * with it.
 */
class SplashRepositoryForSplashTypeToken : TypeReference<SplashRepository>()

package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * Key with SplashRepository as its type argument; HelpVideoViewModelFactoryDefinition resolves
 * through it.
 */
class SplashRepositoryForHelpVideoTypeToken : TypeReference<SplashRepository>()

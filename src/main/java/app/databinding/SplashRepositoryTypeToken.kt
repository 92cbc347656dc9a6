package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * SplashRepository again, distinct from SplashRepositoryForSplashTypeToken only by class.
 */
class SplashRepositoryTypeToken : TypeReference<SplashRepository>()

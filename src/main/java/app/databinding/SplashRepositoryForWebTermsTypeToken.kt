package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * Another SplashRepository subclass of TypeReference, distinct from the others only by class.
 */
class SplashRepositoryForWebTermsTypeToken : TypeReference<SplashRepository>()

package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * Another SplashRepository subclass of b0, distinct from the others only by class.
 */
class AccountStoreFifthTypeToken : TypeReference<SplashRepository>()

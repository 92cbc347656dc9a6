package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * Another SplashRepository subclass of b0, distinct from the others only by class.
 */
class AccountStoreFifthTypeToken : b0<SplashRepository>()

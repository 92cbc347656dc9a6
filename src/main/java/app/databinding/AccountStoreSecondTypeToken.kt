package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * SplashRepository again, distinct from AccountStoreTypeToken only by class.
 */
class AccountStoreSecondTypeToken : b0<SplashRepository>()

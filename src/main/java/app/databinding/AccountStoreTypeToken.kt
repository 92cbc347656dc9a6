package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * Keeps SplashRepository as b0's type argument; AccountStoreProvider keys with it.
 */
class AccountStoreTypeToken : b0<SplashRepository>()

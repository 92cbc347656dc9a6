package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * SplashRepository again; TransferViewProvider keys its lookup with it.
 */
class AccountStoreFourthTypeToken : b0<SplashRepository>()

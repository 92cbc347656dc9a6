package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * SplashRepository again; TransactionListProvider keys its lookup with it.
 */
class AccountStoreAltTypeToken : b0<SplashRepository>()

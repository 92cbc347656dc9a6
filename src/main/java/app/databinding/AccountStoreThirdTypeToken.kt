package app.databinding

import app.repository.AdConfigRepository
import g.a.a.b0

/**
 * Keeps AdConfigRepository as b0's type argument; ThemeProvider keys its lookup with it.
 */
class AccountStoreThirdTypeToken : b0<AdConfigRepository>()

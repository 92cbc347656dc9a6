package app.databinding

import app.repository.SplashRepository
import g.a.a.b0

/**
 * Key with SplashRepository as its type argument; ProfileMenuViewModelDefinition resolves through
 * it.
 */
class UserDataKey : b0<SplashRepository>()

package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Another UserRepository subclass of b0; WalletViewProvider keys its lookup with it.
 */
class SessionRepositoryTypeToken : b0<UserRepository>()

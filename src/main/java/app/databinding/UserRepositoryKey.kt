package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * One of several UserRepository keys; BalanceDefinition looks up through this one.
 */
class UserRepositoryKey : b0<UserRepository>()

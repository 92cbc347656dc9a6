package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; TransactionViewProvider keys its second lookup with it.
 */
class RepositoryFifthTypeToken : b0<UserRepository>()

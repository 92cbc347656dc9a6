package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; ReceiptViewProvider keys its lookup with it.
 */
class RepositoryTenthTypeToken : b0<UserRepository>()

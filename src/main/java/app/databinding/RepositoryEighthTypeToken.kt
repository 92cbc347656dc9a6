package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; PaymentInfoProvider keys its lookup with it.
 */
class RepositoryEighthTypeToken : b0<UserRepository>()

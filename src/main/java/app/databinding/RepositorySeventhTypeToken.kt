package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; PaymentCardViewProvider keys its second lookup with it.
 */
class RepositorySeventhTypeToken : b0<UserRepository>()

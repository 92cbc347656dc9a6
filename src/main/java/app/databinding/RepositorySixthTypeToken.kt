package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; CardViewProvider keys its second lookup with it.
 */
class RepositorySixthTypeToken : b0<UserRepository>()

package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; CardItemViewProvider keys its lookup with it.
 */
class RepositoryNinthTypeToken : b0<UserRepository>()

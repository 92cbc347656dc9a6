package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; StatementViewProvider keys its lookup with it.
 */
class RepositoryEleventhTypeToken : b0<UserRepository>()

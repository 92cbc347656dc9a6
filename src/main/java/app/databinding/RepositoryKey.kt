package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository key used by NetworkCardDefinition; other keys share this type argument.
 */
class RepositoryKey : b0<UserRepository>()

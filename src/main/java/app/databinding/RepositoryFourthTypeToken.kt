package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository again; FeedItemProvider keys its lookup with it.
 */
class RepositoryFourthTypeToken : b0<UserRepository>()

package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository key that SupportDefinition uses for the menu factory.
 */
class TransactionRepositoryKey : b0<UserRepository>()

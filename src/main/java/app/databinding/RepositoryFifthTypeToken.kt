package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; TransactionViewProvider keys its second lookup with it.
 */
class RepositoryFifthTypeToken : TypeReference<UserRepository>()

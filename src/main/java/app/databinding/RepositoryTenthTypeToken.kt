package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; ReceiptViewProvider keys its lookup with it.
 */
class RepositoryTenthTypeToken : TypeReference<UserRepository>()

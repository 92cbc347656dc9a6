package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository again; CardItemViewProvider keys its lookup with it.
 */
class RepositoryNinthTypeToken : TypeReference<UserRepository>()

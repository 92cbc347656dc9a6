package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

/**
 * UserRepository key used by NetworkCardDefinition; other keys share this type argument.
 */
class RepositoryKey : TypeReference<UserRepository>()

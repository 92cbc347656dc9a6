package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * UserRepository key through which TransactionDefinition resolves the forgot-password factory's
 * repository.
 */
class SettingsRepositoryKey : b0<UserRepository>()

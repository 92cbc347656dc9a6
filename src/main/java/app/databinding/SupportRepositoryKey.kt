package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Another key carrying UserRepository; only its class tells it apart.
 */
class SupportRepositoryKey : b0<UserRepository>()

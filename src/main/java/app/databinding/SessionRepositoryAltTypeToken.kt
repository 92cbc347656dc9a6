package app.databinding

import app.repository.UserRepository
import g.a.a.b0

/**
 * Another UserRepository subclass of b0; ReportViewProvider keys its lookup with it.
 */
class SessionRepositoryAltTypeToken : b0<UserRepository>()

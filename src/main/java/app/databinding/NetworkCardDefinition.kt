package app.databinding

import app.repository.UserRepository
import app.ui.showcontact.ShowContactToDownViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds a ShowContactToDownViewModelFactory from the UserRepository under RepositoryKey, a new
 * instance per invocation.
 */
object NetworkCardDefinition : (i_2) -> ShowContactToDownViewModelFactory {
    override fun invoke(kodein: i_2): ShowContactToDownViewModelFactory {
        val accountManager: UserRepository = kodein.a()
            .a(a.a(RepositoryKey()), null)
        return ShowContactToDownViewModelFactory(
            accountManager
        )
    }
}

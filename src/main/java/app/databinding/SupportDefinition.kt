package app.databinding

import app.repository.UserRepository
import app.ui.menu.MenuViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds a MenuViewModelFactory from the UserRepository resolved under TransactionRepositoryKey.
 */
object SupportDefinition : (i_2) -> MenuViewModelFactory {
    override fun invoke(kodein: i_2): MenuViewModelFactory {
        val accountManager: UserRepository = kodein.a()
            .a(a.a(TransactionRepositoryKey()), null)
        return MenuViewModelFactory(
            accountManager
        )
    }
}

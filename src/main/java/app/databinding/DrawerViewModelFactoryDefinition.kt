package app.databinding

import app.repository.UserRepository
import app.drawer.DrawerViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new DrawerViewModelFactory from the UserRepository resolved under
 * RepositoryTwelfthTypeToken.
 */
object DrawerViewModelFactoryDefinition : (i_2) -> DrawerViewModelFactory {
    override fun invoke(kodein: i_2): DrawerViewModelFactory {

        val repository: UserRepository = kodein.a()
            .a(a.a(RepositoryTwelfthTypeToken()), null)
        return DrawerViewModelFactory(
            repository
        )

    }
}

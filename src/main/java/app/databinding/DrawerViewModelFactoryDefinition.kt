package app.databinding

import app.repository.UserRepository
import app.drawer.DrawerViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new DrawerViewModelFactory from the UserRepository resolved under
 * RepositoryTwelfthTypeToken.
 */
object DrawerViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> DrawerViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): DrawerViewModelFactory {

        val repository: UserRepository = kodein.dkodein
            .Instance(TT(RepositoryTwelfthTypeToken()), null)
        return DrawerViewModelFactory(
            repository
        )

    }
}

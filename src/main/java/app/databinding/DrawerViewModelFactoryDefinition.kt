/*
 * Kodein provider function that, on each call, resolves a UserRepository and wraps it in a fresh
 * DrawerViewModelFactory.
 */
package app.databinding

import app.repository.UserRepository
import app.drawer.DrawerViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new DrawerViewModelFactory from the UserRepository resolved under
 * UserRepositoryForDrawerTypeToken.
 */
object DrawerViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> DrawerViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): DrawerViewModelFactory {

        // Resolved with a null tag, so it matches the untagged binding for this type key.
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForDrawerTypeToken()), null)
        return DrawerViewModelFactory(
            repository
        )

    }
}

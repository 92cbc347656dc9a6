/*
 * Binding function that feeds MenuViewModelFactory its one dependency, a UserRepository fetched
 * from the container each time the binding runs.
 */
package app.databinding

import app.repository.UserRepository
import app.ui.menu.MenuViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a MenuViewModelFactory from the UserRepository resolved under
 * UserRepositoryForMenuTypeToken.
 */
object MenuViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> MenuViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): MenuViewModelFactory {
        // Matching is on the UserRepository type inside the token with a null tag, so this reaches
        // the same binding as the other UserRepository tokens.
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForMenuTypeToken()), null)
        return MenuViewModelFactory(
            repository
        )
    }
}

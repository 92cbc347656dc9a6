/*
 * Binding function that resolves a UserRepository and wraps it in
 * ShowContactToDownViewModelFactory; the object keeps no fields, so repeated calls share nothing
 * but what the container returns.
 */
package app.databinding

import app.repository.UserRepository
import app.ui.showcontact.ShowContactToDownViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a ShowContactToDownViewModelFactory from the UserRepository under
 * UserRepositoryForShowContactToDownTypeToken, a new instance per invocation.
 */
object ShowContactToDownViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> ShowContactToDownViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): ShowContactToDownViewModelFactory {
        // The token fixes the requested type as UserRepository; null means untagged.
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForShowContactToDownTypeToken()), null)
        return ShowContactToDownViewModelFactory(
            repository
        )
    }
}

/*
 * Kodein binding function for the app.auth forgot-password factory, separate from
 * ForgotPasswordViewModelFactoryDefinition. It takes the untagged UserRepository binding, and a
 * missing one makes the call throw.
 */
package app.databinding

import app.repository.UserRepository
import app.auth.forgotpass.ForgotPassViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a ForgotPassViewModelFactory from the UserRepository resolved under
 * UserRepositoryForForgotPassTypeToken.
 */
object ForgotPassViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> ForgotPassViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): ForgotPassViewModelFactory {
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForForgotPassTypeToken()), null)
        return ForgotPassViewModelFactory(
            repository
        )
    }
}

/*
 * Kodein binding function for the app.ui ForgotPasswordViewModelFactory, not the app.auth
 * ForgotPassViewModelFactory. Its UserRepository is the untagged binding found under
 * UserRepositoryForForgotPasswordTypeToken.
 */
package app.databinding

import app.ui.password.forgot.ForgotPasswordViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new ForgotPasswordViewModelFactory over a UserRepository lookup.
 */
object ForgotPasswordViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, ForgotPasswordViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ForgotPasswordViewModelFactory {
        return ForgotPasswordViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForForgotPasswordTypeToken()), null))
    }
}

/*
 * Kodein binding function for the app.settings OTP factory. It resolves the untagged
 * UserRepository under UserRepositoryForCreatePasswordByOtpTypeToken, and a missing binding makes
 * the call throw before any factory exists.
 */
package app.databinding

import app.repository.UserRepository
import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds the app.settings CreatePasswordByOtpViewModelFactory, distinct from the app.auth
 * CreatePassByOtpViewModelFactory.
 */
object CreatePasswordByOtpViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, CreatePasswordByOtpViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): CreatePasswordByOtpViewModelFactory {
        return CreatePasswordByOtpViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForCreatePasswordByOtpTypeToken()), null))
    }
}

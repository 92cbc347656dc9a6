/*
 * Binding function for the OTP verification screen: one untagged UserRepository lookup from the
 * receiver's dkodein, then a new VerifyOtpViewModelFactory around the result.
 */
package app.databinding

import app.auth.verifyotp.VerifyOtpViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new VerifyOtpViewModelFactory from a UserRepository looked up by
 * UserRepositoryForVerifyOtpTypeToken.
 */
object VerifyOtpViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, VerifyOtpViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): VerifyOtpViewModelFactory {
        // If the container has no UserRepository binding, the lookup throws here.
        return VerifyOtpViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForVerifyOtpTypeToken()), null))
    }
}

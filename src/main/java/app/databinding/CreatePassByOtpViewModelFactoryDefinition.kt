/*
 * Kodein binding function behind the logged-out reset screen's factory. The UserRepository comes
 * from the untagged binding keyed by UserRepositoryForCreatePassByOtpTypeToken, and a missing one
 * throws.
 */
package app.databinding

import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new CreatePassByOtpViewModelFactory from a UserRepository lookup.
 */
object CreatePassByOtpViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, CreatePassByOtpViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): CreatePassByOtpViewModelFactory {
        return CreatePassByOtpViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForCreatePassByOtpTypeToken()), null))
    }
}

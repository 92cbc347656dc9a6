package app.databinding

import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new CreatePassByOtpViewModelFactory from a UserRepository lookup.
 */
object SettingsProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return CreatePassByOtpViewModelFactory(receiver.a().a<UserRepository>(a.a(UserRepositoryAltTypeToken()), null))
    }
}

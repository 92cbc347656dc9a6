package app.databinding

import app.repository.UserRepository
import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds the app.settings CreatePasswordByOtpViewModelFactory, distinct from the app.auth
 * CreatePassByOtpViewModelFactory.
 */
object CardItemViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return CreatePasswordByOtpViewModelFactory(receiver.a().a<UserRepository>(a.a(RepositoryNinthTypeToken()), null))
    }
}

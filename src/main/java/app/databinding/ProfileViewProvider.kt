package app.databinding

import app.auth.verifyotp.VerifyOtpViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new VerifyOtpViewModelFactory from a UserRepository looked up by
 * SupportRepositoryKey.
 */
object ProfileViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return VerifyOtpViewModelFactory(receiver.a().a<UserRepository>(a.a(SupportRepositoryKey()), null))
    }
}

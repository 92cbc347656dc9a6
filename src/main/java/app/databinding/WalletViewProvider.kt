package app.databinding

import app.ui.password.forgot.ForgotPasswordViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new ForgotPasswordViewModelFactory over a UserRepository lookup.
 */
object WalletViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return ForgotPasswordViewModelFactory(receiver.a().a<UserRepository>(a.a(SessionRepositoryTypeToken()), null))
    }
}

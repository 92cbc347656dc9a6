package app.databinding

import app.repository.UserRepository
import app.auth.forgotpass.ForgotPassViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds a ForgotPassViewModelFactory from the UserRepository resolved under
 * SettingsRepositoryKey.
 */
object TransactionDefinition : (i_2) -> ForgotPassViewModelFactory {
    override fun invoke(kodein: i_2): ForgotPassViewModelFactory {
        val accountManager: UserRepository = kodein.a()
            .a(a.a(SettingsRepositoryKey()), null)
        return ForgotPassViewModelFactory(
            accountManager
        )
    }
}

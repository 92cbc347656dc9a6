package app.databinding

import app.repository.UserRepository
import app.auth.login.LoginViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Uses UserRepositoryKey; swapping in another UserRepository key changes which lookup runs.
 */
object BalanceDefinition : (i_2) -> LoginViewModelFactory {
    override fun invoke(kodein: i_2): LoginViewModelFactory {
        val repository: UserRepository = kodein.a()
            .a(a.a(UserRepositoryKey()), null)
        return LoginViewModelFactory(
            repository
        )
    }
}

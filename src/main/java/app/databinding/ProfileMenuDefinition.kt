package app.databinding

import app.repository.UserRepository
import app.auth.signup.SignUpViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call wraps the UserRepository resolved under RepositoryThirteenthTypeToken in a new
 * SignUpViewModelFactory.
 */
object ProfileMenuDefinition : (i_2) -> SignUpViewModelFactory {
    override fun invoke(kodein: i_2): SignUpViewModelFactory {
        val accountManager: UserRepository = kodein.a()
            .a(a.a(RepositoryThirteenthTypeToken()), null)
        return SignUpViewModelFactory(
            accountManager
        )
    }
}

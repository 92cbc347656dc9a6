package app.databinding

import app.repository.UserRepository
import app.auth.login.LoginViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Uses UserRepositoryKey; swapping in another UserRepository key changes which lookup runs.
 */
object LoginViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> LoginViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): LoginViewModelFactory {
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryKey()), null)
        return LoginViewModelFactory(
            repository
        )
    }
}

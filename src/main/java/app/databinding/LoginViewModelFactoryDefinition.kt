/*
 * Binding function for the login screen: it asks the receiver's dkodein for a UserRepository and
 * hands that single dependency to LoginViewModelFactory.
 */
package app.databinding

import app.repository.UserRepository
import app.auth.login.LoginViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a LoginViewModelFactory from the UserRepository resolved under
 * UserRepositoryForLoginTypeToken.
 */
object LoginViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> LoginViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): LoginViewModelFactory {
        // TT turns the token into a UserRepository type key; null means no tag, so only the
        // untagged binding matches.
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForLoginTypeToken()), null)
        return LoginViewModelFactory(
            repository
        )
    }
}

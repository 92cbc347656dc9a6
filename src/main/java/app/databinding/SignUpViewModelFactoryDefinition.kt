/*
 * Binding function for the sign-up screen: one container lookup for UserRepository, then a
 * constructor call, with no caching in between.
 */
package app.databinding

import app.repository.UserRepository
import app.auth.signup.SignUpViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call wraps the UserRepository resolved under UserRepositoryForSignUpTypeToken in a new
 * SignUpViewModelFactory.
 */
object SignUpViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> SignUpViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): SignUpViewModelFactory {
        // The type comes from the token's UserRepository argument; the null tag keeps tagged
        // bindings out of the match.
        val repository: UserRepository = kodein.dkodein
            .Instance(TT(UserRepositoryForSignUpTypeToken()), null)
        return SignUpViewModelFactory(
            repository
        )
    }
}

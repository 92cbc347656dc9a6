/*
 * Kodein binding function for ChangePassViewModelFactory. Its single UserRepository comes from
 * dkodein with a null tag, so the untagged binding is used, and a missing one makes this call
 * throw.
 */
package app.databinding

import app.ui.password.change.ChangePassViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new ChangePassViewModelFactory around the UserRepository that is looked up.
 */
object ChangePassViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, ChangePassViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ChangePassViewModelFactory {
        return ChangePassViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForChangePassTypeToken()), null))
    }
}

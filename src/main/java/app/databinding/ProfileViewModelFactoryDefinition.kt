/*
 * Binding function handing the container's UserRepository to ProfileViewModelFactory; the object
 * holds no state of its own, so one instance serves every call.
 */
package app.databinding

import app.repository.UserRepository
import app.ui.profile.ProfileViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new ProfileViewModelFactory over a UserRepository lookup.
 */
object ProfileViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, ProfileViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ProfileViewModelFactory {
        // Untagged UserRepository lookup, resolved before the factory constructor runs.
        return ProfileViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForProfileTypeToken()), null))
    }
}

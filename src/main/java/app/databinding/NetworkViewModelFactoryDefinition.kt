/*
 * Binding function for NetworkViewModelFactory: the receiver's dkodein supplies the
 * UserRepository, and the factory is constructed directly around it.
 */
package app.databinding

import app.network.viewmodel.NetworkViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new NetworkViewModelFactory from a UserRepository lookup.
 */
object NetworkViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, NetworkViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): NetworkViewModelFactory {
        // The null tag means only the untagged UserRepository binding is matched.
        return NetworkViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForNetworkTypeToken()), null))
    }
}

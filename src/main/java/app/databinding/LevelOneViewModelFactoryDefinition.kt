/*
 * Binding function for the level-one screen: the receiver's dkodein resolves a UserRepository by
 * the type carried in UserRepositoryForLevelOneTypeToken, and the factory is constructed directly
 * around it.
 */
package app.databinding

import app.network.levelone.LevelOneViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new LevelOneViewModelFactory from a UserRepository lookup.
 */
object LevelOneViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, LevelOneViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): LevelOneViewModelFactory {
        // The null second argument is the tag, so only the untagged UserRepository binding
        // matches; a missing binding makes Kodein throw here.
        return LevelOneViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForLevelOneTypeToken()), null))
    }
}

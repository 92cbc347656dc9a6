/*
 * Binding function for ReferralViewModelFactory that asks the receiver's dkodein for a
 * UserRepository and returns the factory built on it.
 */
package app.databinding

import app.network.main.ReferralViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new ReferralViewModelFactory from a UserRepository lookup.
 */
object ReferralViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, ReferralViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): ReferralViewModelFactory {
        // The null tag restricts the lookup to the untagged UserRepository binding.
        return ReferralViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForReferralTypeToken()), null))
    }
}

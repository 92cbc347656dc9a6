/*
 * Kodein binding function for EnterPhoneViewModelFactory. On every call the repository is the
 * untagged UserRepository binding, resolved under UserRepositoryForEnterPhoneTypeToken.
 */
package app.databinding

import app.auth.phone.EnterPhoneViewModelFactory
import app.repository.UserRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new EnterPhoneViewModelFactory from a UserRepository lookup.
 */
object EnterPhoneViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, EnterPhoneViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): EnterPhoneViewModelFactory {
        return EnterPhoneViewModelFactory(receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForEnterPhoneTypeToken()), null))
    }
}

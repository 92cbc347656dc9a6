/*
 * Binding function whose factory needs two repositories, a WalletRepository and a UserRepository,
 * both resolved from the container inside the constructor call.
 */
package app.databinding

import app.repository.WalletRepository
import app.repository.UserRepository
import app.wallet.redeem.paytm.PaytmViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new PaytmViewModelFactory. Arguments evaluate left to right, so
 * WalletRepository is resolved before UserRepository.
 */
object PaytmViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, PaytmViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): PaytmViewModelFactory {
        // If the WalletRepository lookup throws, the UserRepository lookup never runs; both
        // lookups use a null tag.
        return PaytmViewModelFactory(receiver.dkodein.Instance<WalletRepository>(TT(WalletRepositoryForPaytmTypeToken()), null), receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForPaytmTypeToken()), null))
    }
}

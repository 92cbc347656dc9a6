/*
 * Kodein binding function for BalanceViewModelFactory; both repositories come from dkodein with a
 * null tag.
 */
package app.databinding

import app.repository.UserRepository
import app.repository.WalletRepository
import app.wallet.history.BalanceViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new BalanceViewModelFactory. WalletRepository is resolved before
 * UserRepository.
 */
object BalanceViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, BalanceViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): BalanceViewModelFactory {
        // The argument order must match the constructor, WalletRepository first and then
        // UserRepository; a missing binding for either throws before any factory exists.
        return BalanceViewModelFactory(receiver.dkodein.Instance<WalletRepository>(TT(WalletRepositoryForBalanceTypeToken()), null), receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForBalanceTypeToken()), null))
    }
}

/*
 * Kodein binding function for BankRedeemViewModelFactory; both of its repositories come from
 * dkodein with a null tag.
 */
package app.databinding

import app.repository.UserRepository
import app.repository.WalletRepository
import app.wallet.redeem.bank.BankRedeemViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new BankRedeemViewModelFactory. WalletRepository is resolved before
 * UserRepository.
 */
object BankRedeemViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, BankRedeemViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): BankRedeemViewModelFactory {
        // The argument order must match the constructor, WalletRepository first and then
        // UserRepository; a missing binding for either throws before any factory exists.
        return BankRedeemViewModelFactory(receiver.dkodein.Instance<WalletRepository>(TT(WalletRepositoryForBankRedeemTypeToken()), null), receiver.dkodein.Instance<UserRepository>(TT(UserRepositoryForBankRedeemTypeToken()), null))
    }
}

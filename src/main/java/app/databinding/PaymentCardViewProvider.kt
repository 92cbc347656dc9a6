package app.databinding

import app.repository.UserRepository
import app.repository.WalletRepository
import app.wallet.redeem.bank.BankRedeemViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new BankRedeemViewModelFactory. WalletRepository is resolved before
 * UserRepository.
 */
object PaymentCardViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return BankRedeemViewModelFactory(receiver.a().a<WalletRepository>(a.a(UserDataThirdTypeToken()), null), receiver.a().a<UserRepository>(a.a(RepositorySeventhTypeToken()), null))
    }
}

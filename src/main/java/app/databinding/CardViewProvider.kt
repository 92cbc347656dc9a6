package app.databinding

import app.repository.UserRepository
import app.repository.WalletRepository
import app.wallet.history.BalanceViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new BalanceViewModelFactory. WalletRepository is resolved before
 * UserRepository.
 */
object CardViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return BalanceViewModelFactory(receiver.a().a<WalletRepository>(a.a(UserDataSecondTypeToken()), null), receiver.a().a<UserRepository>(a.a(RepositorySixthTypeToken()), null))
    }
}

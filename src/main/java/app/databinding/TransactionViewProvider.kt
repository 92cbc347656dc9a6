package app.databinding

import app.repository.WalletRepository
import app.repository.UserRepository
import app.wallet.redeem.paytm.PaytmViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new PaytmViewModelFactory. Arguments evaluate left to right, so
 * WalletRepository is resolved before UserRepository.
 */
object TransactionViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return PaytmViewModelFactory(receiver.a().a<WalletRepository>(a.a(UserDataAltTypeToken()), null), receiver.a().a<UserRepository>(a.a(RepositoryFifthTypeToken()), null))
    }
}

/*
 * Builds MyBalanceViewModel from the wallet and user repositories it holds, so the view model can
 * take constructor arguments that the default factory cannot supply.
 */
package app.wallet.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository
import app.repository.WalletRepository

class BalanceViewModelFactory(
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Whatever class is requested, the result is a new MyBalanceViewModel cast to T.
        return MyBalanceViewModel(walletRepository, userRepository) as T
    }
}

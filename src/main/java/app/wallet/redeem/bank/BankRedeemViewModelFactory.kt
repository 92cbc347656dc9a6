/*
 * Builds BankRedeemViewModel from the wallet and user repositories it holds, and returns that view
 * model cast to whatever type is requested.
 */
package app.wallet.redeem.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository
import app.repository.WalletRepository

class BankRedeemViewModelFactory(
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return BankRedeemViewModel(walletRepository, userRepository) as T
    }
}

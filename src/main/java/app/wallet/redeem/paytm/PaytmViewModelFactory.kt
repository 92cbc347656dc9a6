/*
 * Builds PaytmViewModel from a WalletRepository and a UserRepository; create ignores modelClass
 * and casts unchecked, so it suits only that view model.
 */
package app.wallet.redeem.paytm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository
import app.repository.WalletRepository

class PaytmViewModelFactory(
        private val repository: WalletRepository, private val userRepository: UserRepository
) :
        ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaytmViewModel(repository, userRepository) as T
    }
}

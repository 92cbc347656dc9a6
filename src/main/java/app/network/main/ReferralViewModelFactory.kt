/*
 * Creates a ReferralViewModel with the injected repository, ignoring modelClass. The unchecked
 * cast is not verified here, so it fits only where ReferralViewModel is requested.
 */
package app.network.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class ReferralViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ReferralViewModel(repository) as T
    }
}

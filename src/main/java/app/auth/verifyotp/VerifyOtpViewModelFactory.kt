/*
 * Builds a VerifyOtpViewModel around the given repository, ignoring modelClass and casting the
 * result to the requested type unchecked.
 */
package app.auth.verifyotp

import app.repository.UserRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyOtpViewModelFactory(
    val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerifyOtpViewModel(repository) as T
    }
}

/*
 * Lets ViewModelProvider build the logged-out reset view model with a UserRepository, which
 * NewInstanceFactory's no-argument construction could not pass in.
 */
package app.auth.passwordreset.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class CreatePassByOtpViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds this view model; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePassByOtpViewModel(repository) as T
    }
}

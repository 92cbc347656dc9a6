/*
 * Creates a ForgotPasswordViewModel with the given repository and returns it for whatever
 * ViewModel class is requested.
 */
package app.ui.password.forgot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class ForgotPasswordViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForgotPasswordViewModel(repository) as T
    }

}

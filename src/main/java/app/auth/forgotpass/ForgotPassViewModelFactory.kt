/*
 * Builds ForgotPassViewModel with the given UserRepository; create ignores modelClass and casts
 * unchecked, so it suits only that class.
 */
package app.auth.forgotpass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class ForgotPassViewModelFactory(private val repository: UserRepository) :
        ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForgotPassViewModel(repository) as T
    }
}

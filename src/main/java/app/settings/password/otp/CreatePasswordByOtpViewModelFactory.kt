/*
 * Factory that ignores `modelClass` and always returns a `CreatePasswordByOtpViewModel` built with
 * the given repository, using an unchecked cast.
 */
package app.settings.password.otp

import app.repository.UserRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreatePasswordByOtpViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreatePasswordByOtpViewModel(repository) as T
    }
}

/*
 * Builds a ChangePassViewModel around the given repository and returns it as whatever ViewModel
 * type is asked for.
 */
package app.ui.password.change

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class ChangePassViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChangePassViewModel(repository) as T
    }

}

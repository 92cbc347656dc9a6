/*
 * Supplies a MenuViewModel built with the given repository, returning it for whatever modelClass
 * is requested.
 */
package app.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class MenuViewModelFactory(
    private val repository: UserRepository
): ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MenuViewModel(repository) as T
    }

}

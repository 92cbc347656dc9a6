/*
 * Builds a ShowContactToDownViewModel with the given repository for any requested class, casting
 * to T without checking modelClass.
 */
package app.ui.showcontact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class ShowContactToDownViewModelFactory(private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShowContactToDownViewModel(repository) as T
    }
}

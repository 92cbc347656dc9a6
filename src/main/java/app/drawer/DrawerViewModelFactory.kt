/*
 * Builds DrawerViewModel instances around a single shared UserRepository.
 */
package app.drawer

import app.repository.UserRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DrawerViewModelFactory(val userRepository: UserRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this is only valid when DrawerViewModel is requested.
        return DrawerViewModel(userRepository) as T
    }
}

/*
 * Lets ViewModelProvider build EnterPhoneViewModel with the factory's UserRepository, which the
 * no-argument NewInstanceFactory path cannot supply.
 */
package app.auth.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class EnterPhoneViewModelFactory(private val repository: UserRepository) :
        ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds an EnterPhoneViewModel whatever modelClass is; callers must request that type.
        return EnterPhoneViewModel(repository) as T
    }
}

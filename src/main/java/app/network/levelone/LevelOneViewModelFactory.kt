/*
 * Builds a LevelOneViewModel with the injected repository for whatever class is requested, so it
 * fits only where LevelOneViewModel is asked for.
 */
package app.network.levelone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class LevelOneViewModelFactory(private val repository: UserRepository): ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = LevelOneViewModel(repository) as T
}

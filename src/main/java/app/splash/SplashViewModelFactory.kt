/*
 * Factory that ignores the requested class and always builds a SplashViewModel with the given
 * repository, cast unchecked to T.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.SplashRepository

class SplashViewModelFactory(private val repository: SplashRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T: ViewModel?> create(modelClass: Class<T>): T
        = SplashViewModel(repository) as T
}

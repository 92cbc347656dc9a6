/*
 * Factory that creates HelpVideoViewModel instances sharing the SplashRepository given to it.
 */
package app.helpvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.SplashRepository

/**
 * Every view model it creates receives this same repository.
 */
class HelpVideoViewModelFactory(private val repository: SplashRepository) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds HelpVideoViewModel; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HelpVideoViewModel(repository) as T
    }
}

/*
 * Open factory that ignores `modelClass` and always builds a `TermsViewModel` from the repository,
 * via an unchecked cast.
 */
package app.terms.web

import app.repository.SplashRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class TermsViewModelFactory(private val repository: SplashRepository) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TermsViewModel(repository) as T
    }
}

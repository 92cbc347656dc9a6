package app.terms.web

import app.repository.SplashRepository
import j.r.v
import j.r.w

class TermsViewModelFactory(private val repository: SplashRepository) : w.d() {
    /**
     * Ignores modelClass and always builds TermsViewModel; the cast is unchecked.
     */
    override fun <T : v> a(modelClass: Class<T>): T {
        return TermsViewModel(repository) as T
    }
}

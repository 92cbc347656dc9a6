package app.terms

import app.repository.SplashRepository

/**
 * Factory of the terms-and-conditions page. The page is the same web page as about-us, so it builds
 * app.terms.web.TermsViewModel; it is its own class because Kodein binds it under its own type.
 */
class TermsViewModelFactory(repository: SplashRepository) : app.terms.web.TermsViewModelFactory(repository)

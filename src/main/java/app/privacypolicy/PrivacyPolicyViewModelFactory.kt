package app.privacypolicy

import app.repository.SplashRepository
import app.terms.web.TermsViewModelFactory

/**
 * Factory of the privacy-policy page. The page is the same web page as about-us, so it builds
 * app.terms.web.TermsViewModel; it is its own class because Kodein binds it under its own type.
 */
class PrivacyPolicyViewModelFactory(repository: SplashRepository) : TermsViewModelFactory(repository)

package app.databinding

import app.terms.TermsViewModelFactory
import org.kodein.di.TypeReference

/**
 * Holds app.terms.TermsViewModelFactory, not the web variant, as TypeReference's type argument.
 */
class TermsViewModelFactoryTypeToken : TypeReference<TermsViewModelFactory>()

package app.databinding

import app.terms.TermsViewModelFactory
import org.kodein.di.TypeReference

/**
 * Holds app.terms.TermsViewModelFactory, not the web variant, as b0's type argument.
 */
class CardViewTypeToken : TypeReference<TermsViewModelFactory>()

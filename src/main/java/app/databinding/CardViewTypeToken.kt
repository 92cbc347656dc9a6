package app.databinding

import app.terms.TermsViewModelFactory
import g.a.a.b0

/**
 * Holds app.terms.TermsViewModelFactory, not the web variant, as b0's type argument.
 */
class CardViewTypeToken : b0<TermsViewModelFactory>()

package app.databinding

import app.terms.web.TermsViewModelFactory
import g.a.a.b0

/**
 * Holds app.terms.web.TermsViewModelFactory, not the app.terms class of the same name.
 */
class TransferItemTypeToken : b0<TermsViewModelFactory>()

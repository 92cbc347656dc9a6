/*
 * Keeps the web TermsViewModelFactory as TypeReference's type argument despite erasure.
 */
package app.databinding

import app.terms.web.TermsViewModelFactory
import org.kodein.di.TypeReference

class WebTermsViewModelFactoryTypeToken : TypeReference<TermsViewModelFactory>()

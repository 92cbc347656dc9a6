/*
 * Kodein type key carrying ForgotPassViewModelFactory as its type argument.
 */
package app.databinding

import app.auth.forgotpass.ForgotPassViewModelFactory
import org.kodein.di.TypeReference

class ForgotPassViewModelFactoryTypeToken : TypeReference<ForgotPassViewModelFactory>()

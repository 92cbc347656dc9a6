/*
 * Kodein type key carrying SignUpViewModelFactory as its type argument.
 */
package app.databinding

import app.auth.signup.SignUpViewModelFactory
import org.kodein.di.TypeReference

class SignUpViewModelFactoryTypeToken : TypeReference<SignUpViewModelFactory>()

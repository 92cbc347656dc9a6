/*
 * Kodein type key carrying LoginViewModelFactory as its type argument.
 */
package app.databinding

import app.auth.login.LoginViewModelFactory
import org.kodein.di.TypeReference

class LoginViewModelFactoryTypeToken : TypeReference<LoginViewModelFactory>()

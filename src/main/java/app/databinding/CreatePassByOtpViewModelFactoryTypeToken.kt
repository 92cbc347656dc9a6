/*
 * Kodein type key carrying CreatePassByOtpViewModelFactory as its type argument.
 */
package app.databinding

import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import org.kodein.di.TypeReference

class CreatePassByOtpViewModelFactoryTypeToken : TypeReference<CreatePassByOtpViewModelFactory>()

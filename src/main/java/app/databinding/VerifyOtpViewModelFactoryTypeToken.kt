/*
 * Kodein type key carrying VerifyOtpViewModelFactory as its type argument.
 */
package app.databinding

import app.auth.verifyotp.VerifyOtpViewModelFactory
import org.kodein.di.TypeReference

class VerifyOtpViewModelFactoryTypeToken : TypeReference<VerifyOtpViewModelFactory>()

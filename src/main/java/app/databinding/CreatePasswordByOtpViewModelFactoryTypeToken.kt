package app.databinding

import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps CreatePasswordByOtpViewModelFactory as TypeReference's type argument despite erasure.
 */
class CreatePasswordByOtpViewModelFactoryTypeToken : TypeReference<CreatePasswordByOtpViewModelFactory>()

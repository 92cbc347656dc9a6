package app.databinding

import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps CreatePasswordByOtpViewModelFactory as b0's type argument despite erasure.
 */
class CardItemViewTypeToken : TypeReference<CreatePasswordByOtpViewModelFactory>()

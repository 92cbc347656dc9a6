package app.databinding

import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import g.a.a.b0

/**
 * Keeps CreatePasswordByOtpViewModelFactory as b0's type argument despite erasure.
 */
class CardItemViewTypeToken : b0<CreatePasswordByOtpViewModelFactory>()

package app.databinding

import app.auth.verifyotp.VerifyOtpViewModelFactory
import g.a.a.b0

/**
 * Key typed on VerifyOtpViewModelFactory; it holds no state or members.
 */
class CardKey : b0<VerifyOtpViewModelFactory>()

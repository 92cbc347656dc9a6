package app.databinding

import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import g.a.a.b0

/**
 * Key typed on CreatePassByOtpViewModelFactory; it adds no members.
 */
class TransactionKey : b0<CreatePassByOtpViewModelFactory>()

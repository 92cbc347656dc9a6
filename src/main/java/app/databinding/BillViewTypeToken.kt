package app.databinding

import app.ui.password.forgot.ForgotPasswordViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ForgotPasswordViewModelFactory as b0's type argument despite erasure.
 */
class BillViewTypeToken : TypeReference<ForgotPasswordViewModelFactory>()

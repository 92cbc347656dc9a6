package app.databinding

import app.ui.password.forgot.ForgotPasswordViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ForgotPasswordViewModelFactory as TypeReference's type argument despite erasure.
 */
class ForgotPasswordViewModelFactoryTypeToken : TypeReference<ForgotPasswordViewModelFactory>()

package app.databinding

import app.auth.phone.EnterPhoneViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps EnterPhoneViewModelFactory as TypeReference's type argument despite erasure.
 */
class EnterPhoneViewModelFactoryTypeToken : TypeReference<EnterPhoneViewModelFactory>()

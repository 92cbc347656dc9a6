package app.databinding

import app.ui.password.change.ChangePassViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ChangePassViewModelFactory as TypeReference's type argument despite erasure.
 */
class ChangePassViewModelFactoryTypeToken : TypeReference<ChangePassViewModelFactory>()

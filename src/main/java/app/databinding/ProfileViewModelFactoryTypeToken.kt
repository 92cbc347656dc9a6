package app.databinding

import app.ui.profile.ProfileViewModelFactory
import org.kodein.di.TypeReference

/**
 * A concrete subclass keeps ProfileViewModelFactory in its TypeReference superclass signature, so
 * the type argument survives erasure.
 */
class ProfileViewModelFactoryTypeToken : TypeReference<ProfileViewModelFactory>()

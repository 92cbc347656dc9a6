package app.databinding

import app.ui.profile.ProfileViewModelFactory
import g.a.a.b0

/**
 * A concrete subclass keeps ProfileViewModelFactory in its b0 superclass signature, so the type
 * argument survives erasure.
 */
class ProfileViewTypeToken : b0<ProfileViewModelFactory>()

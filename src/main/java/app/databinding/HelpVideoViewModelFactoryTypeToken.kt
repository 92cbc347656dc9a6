package app.databinding

import app.helpvideo.HelpVideoViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps HelpVideoViewModelFactory as TypeReference's type argument despite erasure.
 */
class HelpVideoViewModelFactoryTypeToken : TypeReference<HelpVideoViewModelFactory>()

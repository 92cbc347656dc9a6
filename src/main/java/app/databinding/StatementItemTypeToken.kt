package app.databinding

import app.helpvideo.HelpVideoViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps HelpVideoViewModelFactory as b0's type argument despite erasure.
 */
class StatementItemTypeToken : TypeReference<HelpVideoViewModelFactory>()

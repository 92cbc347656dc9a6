package app.databinding

import b.a.a.a.helpvideo.HelpVideoViewModelFactory
import g.a.a.b0

/**
 * Keeps HelpVideoViewModelFactory as b0's type argument despite erasure.
 */
class StatementItemTypeToken : b0<HelpVideoViewModelFactory>()

package app.databinding

import app.network.levelone.LevelOneViewModelFactory
import g.a.a.b0

/**
 * Keeps LevelOneViewModelFactory as b0's type argument despite erasure.
 */
class ReceiptViewTypeToken : b0<LevelOneViewModelFactory>()

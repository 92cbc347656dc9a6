package app.databinding

import app.network.levelone.LevelOneViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps LevelOneViewModelFactory as b0's type argument despite erasure.
 */
class ReceiptViewTypeToken : TypeReference<LevelOneViewModelFactory>()

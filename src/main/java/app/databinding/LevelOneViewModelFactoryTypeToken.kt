package app.databinding

import app.network.levelone.LevelOneViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps LevelOneViewModelFactory as TypeReference's type argument despite erasure.
 */
class LevelOneViewModelFactoryTypeToken : TypeReference<LevelOneViewModelFactory>()

package app.databinding

import app.drawer.DrawerViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps DrawerViewModelFactory as b0's type argument despite erasure.
 */
class ScreenItemTypeToken : TypeReference<DrawerViewModelFactory>()

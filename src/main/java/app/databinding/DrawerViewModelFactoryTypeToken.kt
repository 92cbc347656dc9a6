package app.databinding

import app.drawer.DrawerViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps DrawerViewModelFactory as TypeReference's type argument despite erasure.
 */
class DrawerViewModelFactoryTypeToken : TypeReference<DrawerViewModelFactory>()

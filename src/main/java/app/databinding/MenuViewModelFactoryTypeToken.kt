package app.databinding

import app.ui.menu.MenuViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps MenuViewModelFactory as TypeReference's type argument despite erasure.
 */
class MenuViewModelFactoryTypeToken : TypeReference<MenuViewModelFactory>()

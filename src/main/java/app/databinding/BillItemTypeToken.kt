package app.databinding

import app.ui.menu.MenuViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps MenuViewModelFactory as b0's type argument despite erasure.
 */
class BillItemTypeToken : TypeReference<MenuViewModelFactory>()

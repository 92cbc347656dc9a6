package app.databinding

import app.ui.menu.MenuViewModelFactory
import g.a.a.b0

/**
 * Keeps MenuViewModelFactory as b0's type argument despite erasure.
 */
class BillItemTypeToken : b0<MenuViewModelFactory>()

package app.databinding

import app.drawer.DrawerViewModelFactory
import g.a.a.b0

/**
 * Keeps DrawerViewModelFactory as b0's type argument despite erasure.
 */
class ScreenItemTypeToken : b0<DrawerViewModelFactory>()

package app.databinding

import app.ui.password.change.ChangePassViewModelFactory
import g.a.a.b0

/**
 * Keeps ChangePassViewModelFactory as b0's type argument despite erasure.
 */
class WalletItemTypeToken : b0<ChangePassViewModelFactory>()

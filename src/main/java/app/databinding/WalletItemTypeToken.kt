package app.databinding

import app.ui.password.change.ChangePassViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ChangePassViewModelFactory as b0's type argument despite erasure.
 */
class WalletItemTypeToken : TypeReference<ChangePassViewModelFactory>()

package app.databinding

import app.wallet.history.BalanceViewModelFactory
import g.a.a.b0

/**
 * Keeps BalanceViewModelFactory as b0's type argument despite erasure.
 */
class CardItemTypeToken : b0<BalanceViewModelFactory>()

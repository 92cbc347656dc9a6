package app.databinding

import app.wallet.history.BalanceViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps BalanceViewModelFactory as b0's type argument despite erasure.
 */
class CardItemTypeToken : TypeReference<BalanceViewModelFactory>()

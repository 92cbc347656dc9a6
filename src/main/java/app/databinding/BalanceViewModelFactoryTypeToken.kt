package app.databinding

import app.wallet.history.BalanceViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps BalanceViewModelFactory as TypeReference's type argument despite erasure.
 */
class BalanceViewModelFactoryTypeToken : TypeReference<BalanceViewModelFactory>()

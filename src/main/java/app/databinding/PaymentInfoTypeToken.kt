package app.databinding

import app.network.viewmodel.NetworkViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps NetworkViewModelFactory as b0's type argument despite erasure.
 */
class PaymentInfoTypeToken : TypeReference<NetworkViewModelFactory>()

package app.databinding

import app.network.viewmodel.NetworkViewModelFactory
import g.a.a.b0

/**
 * Keeps NetworkViewModelFactory as b0's type argument despite erasure.
 */
class PaymentInfoTypeToken : b0<NetworkViewModelFactory>()

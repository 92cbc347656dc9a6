package app.databinding

import app.wallet.redeem.paytm.PaytmViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps PaytmViewModelFactory as b0's type argument despite erasure.
 */
class PaymentCardTypeToken : TypeReference<PaytmViewModelFactory>()

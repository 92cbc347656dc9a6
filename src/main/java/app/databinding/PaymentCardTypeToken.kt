package app.databinding

import app.wallet.redeem.paytm.PaytmViewModelFactory
import g.a.a.b0

/**
 * Keeps PaytmViewModelFactory as b0's type argument despite erasure.
 */
class PaymentCardTypeToken : b0<PaytmViewModelFactory>()

package app.databinding

import app.wallet.redeem.paytm.PaytmViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps PaytmViewModelFactory as TypeReference's type argument despite erasure.
 */
class PaytmViewModelFactoryTypeToken : TypeReference<PaytmViewModelFactory>()

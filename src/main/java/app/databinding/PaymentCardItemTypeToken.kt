package app.databinding

import app.wallet.redeem.bank.BankRedeemViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps BankRedeemViewModelFactory as b0's type argument despite erasure.
 */
class PaymentCardItemTypeToken : TypeReference<BankRedeemViewModelFactory>()

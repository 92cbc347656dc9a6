package app.databinding

import app.wallet.redeem.bank.BankRedeemViewModelFactory
import g.a.a.b0

/**
 * Keeps BankRedeemViewModelFactory as b0's type argument despite erasure.
 */
class PaymentCardItemTypeToken : b0<BankRedeemViewModelFactory>()

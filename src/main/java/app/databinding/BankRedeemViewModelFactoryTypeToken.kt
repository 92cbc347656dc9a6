package app.databinding

import app.wallet.redeem.bank.BankRedeemViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps BankRedeemViewModelFactory as TypeReference's type argument despite erasure.
 */
class BankRedeemViewModelFactoryTypeToken : TypeReference<BankRedeemViewModelFactory>()

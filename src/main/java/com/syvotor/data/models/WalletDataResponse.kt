/*
 * Carries the wallet summary amounts as strings plus its transaction list, all with empty
 * defaults.
 */
package com.syvotor.data.models

data class WalletDataResponse(
    val current: String ="",
    val debit: String ="",
    val monthly_income: String = "",
    val daily_income: String = "",
    val transactions: List<Transaction> = emptyList()
)

/*
 * Holds one wallet entry: credit and debit amounts, a status code and timestamp strings.
 */
package com.syvotor.data.models

data class Transaction(
    val title: String? = "",
    val description: String? = "",
    val credit: Double = 0.0,
    val debit: Double = 0.0,
    val status: Int? = 0,
    val created_at: String? = "",
    val updated_at: String? = ""
)

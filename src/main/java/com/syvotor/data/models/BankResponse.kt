/*
 * Reply with a status, a message and an optional Bank; every field has a default.
 */
package com.syvotor.data.models

import com.syvotor.data.db.entities.Bank

data class BankResponse(
    val status: Int = 0,
    val message: String = "",
    val bank_data: Bank? = null
)

/*
 * Referral entry that always carries a non-null name and mobile number.
 */
package com.syvotor.data.models

data class LevelOneReferralsResponse(
    val name: String,
    val mobile: String
)

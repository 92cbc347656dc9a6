/*
 * Auth reply: status, message, an optional user, and otp_resend_time, which the constructor sets
 * to 300 by default.
 */
package com.syvotor.data.models

import com.syvotor.data.db.entities.User

data class AuthResponse(
    var status: Int,
    var message: String,
    var otp_resend_time: Int? = 300,
    var user: User? = null
)

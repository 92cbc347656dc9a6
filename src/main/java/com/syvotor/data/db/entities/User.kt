package com.syvotor.data.db.entities

/**
 * Only name, email, dob, gender and upline1 may be left out; they default to null.
 */
data class User(
    var id: Int,
    var user_id: String,
    var name: String? = null,
    var mobile: String,
    var email: String? = null,
    var dob: String? = null,
    var gender: String? = null,
    var api_token: String,
    var verified: Int,
    var visible_to_downline: Int,
    var status: Int,
    var upline1: Upline1? = null,
    var created_at: String,
    var updated_at: String
)

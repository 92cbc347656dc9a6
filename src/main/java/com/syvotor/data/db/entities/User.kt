/*
 * Room entity for one stored user; the nested Upline1 object is flattened into this same table
 * instead of being stored in a separate table.
 */
package com.syvotor.data.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(
    @PrimaryKey var id: Int,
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
    @Embedded(prefix = "_upline1") var upline1: Upline1? = null,
    var created_at: String,
    var updated_at: String
)

/*
 * Room entity for one bank account record; Gson maps its snake_case JSON names onto these fields.
 */
package com.syvotor.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Bank() builds an empty record with id 0.
 */
@Entity
data class Bank(@PrimaryKey val id:Int=0,
                @SerializedName("holder_name") val holderName:String="",
                @SerializedName("account_number") val accountNumber:String="",
                @SerializedName("ifsc_code") val ifscCode:String="",
                @SerializedName("created_at") val createdAt:String="",
                @SerializedName("updated_at") val updatedAt:String=""
)

/*
 * Room entity for one level, keyed by its level number, and filled by Gson from snake_case JSON
 * names; the amount is kept as text.
 */
package com.syvotor.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class Levels(
        @PrimaryKey @SerializedName("level_number") val levelNumber:Int,
        @SerializedName("level_amount") val levelAmount:String,
        @SerializedName("level_members") val levelMembers:Int
)

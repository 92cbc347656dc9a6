/*
 * Holds referral totals and a list of levels as one Room row; Gson reads each field from the
 * snake_case key named in its SerializedName.
 */
package com.syvotor.data.db.entities

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.model.LevelsParser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
@TypeConverters(LevelsParser::class)
class ReferralData : BaseObservable(), Serializable {
    @PrimaryKey
    var id: Int = 0
    /**
     * Counts and balances stay as strings, empty by default.
     */
    @SerializedName("total_active")
    var totalActive: String = ""
    @SerializedName("total_active_level_one")
    var totalActiveLevelOne: String = ""
    @SerializedName("current_balance")
    var currentBalance: String = ""
    @SerializedName("debit_balance")
    var debitBalance: String = ""
    @SerializedName("monthly_income")
    var monthlyIncome: String = ""
    @SerializedName("daily_income")
    var dailyIncome: String = ""
    @SerializedName("referral_data")
    var levels: List<Levels> = listOf()
}

package com.syvotor.data.db.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferralData : j.l.a(), Serializable {
    var id: Int = 0
    /**
     * Gson fills each field from the snake_case key named here; id has no annotation, so it
     * matches the key "id".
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
    /**
     * The list is read from the "referral_data" key, not "levels".
     */
    @SerializedName("referral_data")
    var levels: List<Levels> = listOf()
}

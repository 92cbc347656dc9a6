/*
 * Room DAO for the ReferralData table: observe it as LiveData, and overwrite the four balance and
 * income columns. The UPDATE has no WHERE, so it touches every row.
 */
package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.syvotor.data.db.entities.ReferralData

@Dao
interface ReferralDataDao {

    @Query("SELECT * FROM ReferralData")
    fun getReferralData(): LiveData<ReferralData>

    /**
     * Bound by name: the SQL lists dailyIncome before monthlyIncome.
     */
    @Query("UPDATE ReferralData SET currentBalance = :current, debitBalance = :debit, dailyIncome = :daily, monthlyIncome = :monthly")
    suspend fun updateReferral(current: String, debit: String, monthly: String, daily: String)
}

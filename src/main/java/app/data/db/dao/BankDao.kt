/*
 * Room DAO for the Bank table: watch it through LiveData, and insert a row that replaces one with
 * the same primary key.
 */
package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvotor.data.db.entities.Bank

@Dao
interface BankDao {

    @Query("SELECT * FROM Bank")
    fun getBank(): LiveData<Bank>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bank: Bank): Long
}

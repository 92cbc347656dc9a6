/*
 * Room DAO for the AppData table. Its LiveData carries the first row, or null when the table is
 * empty, and insert replaces any row with the same key.
 */
package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvotor.data.db.entities.AppData

@Dao
interface AppDataDao {

    @Query("SELECT * FROM AppData")
    fun getAppData(): LiveData<AppData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appData: AppData): Long
}

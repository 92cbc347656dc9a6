/*
 * Room DAO that writes a batch of News rows, replacing any whose primary key already exists.
 */
package app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvotor.data.db.entities.News

@Dao
interface NewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun newsInsert(news: List<News>)
}

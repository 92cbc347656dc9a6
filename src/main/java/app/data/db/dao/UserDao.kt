/*
 * Room DAO that exposes the User table as LiveData of one User, which is null while the table is
 * empty.
 */
package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.syvotor.data.db.entities.User

/**
 * The User table caches the one signed-in user.
 */
@Dao
interface UserDao {

    @Query("SELECT * FROM User")
    fun getUsers(): LiveData<User>
}

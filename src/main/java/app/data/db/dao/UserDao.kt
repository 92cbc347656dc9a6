package app.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvotor.data.db.entities.User

/**
 * The User table caches the one signed-in user; the updates have no WHERE clause.
 */
@Dao
interface UserDao {

    @Query("SELECT * FROM User")
    fun getUsers(): LiveData<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User): Long

    @Query("UPDATE User SET visible_to_downline = :visibleToDownline")
    suspend fun updateVisibility(visibleToDownline: Int)

    @Query("UPDATE User SET name = :name, email = :email, dob = :dob, gender = :gender")
    suspend fun updateUser(name: String?, email: String?, dob: String?, gender: String?)
}

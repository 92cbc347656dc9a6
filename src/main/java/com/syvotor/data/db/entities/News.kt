/*
 * Holds one news item as a Room row keyed by id; every field defaults to null, and the class is
 * Java-serializable.
 */
package com.syvotor.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class News(@PrimaryKey var id : Int ? = null,
                var title : String ? = null,
                var description : String ? = null,
                var category : String? = null,
                var thumbnail : String? = null,
                var created_at : String ? = null,
                var updated_at : String ? = null) : Serializable {
}

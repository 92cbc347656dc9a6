/*
 * Room type converters that store a List of Levels as one JSON string with Gson and read it back;
 * a null column becomes an empty list.
 */
package app.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvotor.data.db.entities.Levels
import java.io.Serializable
import java.util.Collections

class LevelsParser : Serializable {

    private val gson: Gson = Gson()

    @TypeConverter
    fun parseLevels(levels: String?): List<Levels> {
        val levelsType = LevelsTypeToken().type
        return if (levels == null)
            Collections.emptyList()
        else
            gson.fromJson<List<Levels>>(levels, levelsType)
    }

    @TypeConverter
    fun levelsToJson(levels: List<Levels>): String = gson.toJson(levels)

    /**
     * Subclassing TypeToken keeps the generic List<Levels> type at runtime, so Gson builds Levels
     * items instead of untyped maps.
     */
    private class LevelsTypeToken : TypeToken<List<Levels>>()
}

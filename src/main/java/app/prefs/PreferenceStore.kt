/*
 * Reads and writes string values by key in a private SharedPreferences file named after the
 * package.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(context: Context) {

    private val appContext = context.applicationContext

    private val preferences: SharedPreferences
        get() = appContext.getSharedPreferences(appContext.packageName + "_preferences", Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        this.preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return this.preferences.getString(key, null)
    }

}

/*
 * Handles startup data. getAndSaveAppData fetches the app config and posts it to appLiveData. The
 * permanent observer on appLiveData then saves the config to the database and copies its ad IDs
 * into preferences, which later repository instances read. startAppId and fbInterstitialId hold
 * whatever was stored before this instance existed, and they do not change when new data arrives.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.prefs.PreferenceStore
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.HelpVideosResponse
import com.syvotor.data.network.ApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashRepository(
    private val api : ApiInterface,
    private val db: AppDatabase,
    val preferences: PreferenceStore,
    ) : BaseRepository(){
    /**
     * No sources are added here, so this acts as a plain holder that getAndSaveAppData writes to.
     */
    val appLiveData = MediatorLiveData<AppData>()
    val startAppId: String
    val fbInterstitialId: String

    init {
        startAppId= preferences.getString("key_start_app_id") ?: ""
        fbInterstitialId= preferences.getString("key_fb_interstitial") ?: ""
        // This runs on the main thread, like any observeForever call. The observer stays attached,
        // so every posted value is persisted.
        appLiveData.observeForever(object : Observer<AppData> {
            override fun onChanged(data: AppData?) {
                // Values only come from getAndSaveAppData, and apiCall never yields null there.
                val appData: AppData = data as AppData
                saveAppData(appData)
            }

        })
    }

    fun getAppData(): LiveData<AppData> = db.appDataDao().getAppData()

    fun getUser(): LiveData<User> = db.userDao().getUsers()

    suspend fun getHelpVideos(): List<HelpVideosResponse> = withContext(Dispatchers.IO) {
        apiCall { api.getHelpVideos() }
    }

    /**
     * Returns the Job so a caller can wait for the database and preference writes. Null ad fields
     * are stored as empty strings, which matches the fallback used when reading.
     */
    fun saveAppData(appData: AppData): Job = CoroutineScope(Dispatchers.IO).launch {
        db.appDataDao().insert(appData)
        preferences.putString("key_fb_banner", appData.fb_banner ?: "")
        preferences.putString("key_fb_native", appData.fb_native ?: "")
        preferences.putString("key_fb_interstitial", appData.fb_interstitial ?: "")
        preferences.putString("key_fb_rectangle", appData.fb_rectangle ?: "")
        preferences.putString("key_start_app_id", appData.start_app_id ?: "")
    }

    /**
     * A failed request throws ResourceException to the caller, and in that case nothing is posted
     * or saved.
     */
    suspend fun getAndSaveAppData() = withContext(Dispatchers.IO) {
        val appData = apiCall {api.appData()}
        Log.d("SplashRepository", "getAndSaveAppData: $appData")
        // postValue is used because this runs on the IO dispatcher. If several values are posted
        // before the main thread handles them, only the last one reaches the observer.
        appLiveData.postValue(appData)
    }
}

/*
 * Reads the ad placement IDs from the preference store once, at construction, and holds them as
 * fixed values. A missing key becomes an empty string, so an instance never sees IDs written to
 * the store after it was built.
 */
package app.repository

import app.prefs.PreferenceStore
import com.syvotor.data.db.AppDatabase

class AdConfigRepository(db: AppDatabase, preferenceProvider: PreferenceStore) : BaseRepository() {
    val fbBannerId: String
    val fbInterstitialId: String
    val fbNativeId: String
    val fbRectangleId: String
    val startAppId: String
    init {
        db.appDataDao().getAppData()
        fbBannerId = preferenceProvider.getString("key_fb_banner") ?: ""
        fbInterstitialId= preferenceProvider.getString("key_fb_interstitial") ?: ""
        fbNativeId= preferenceProvider.getString("key_fb_native") ?: ""
        fbRectangleId= preferenceProvider.getString("key_fb_rectangle") ?: ""
        startAppId= preferenceProvider.getString("key_start_app_id") ?: ""
    }
}

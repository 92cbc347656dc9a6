package com.syvotor.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room uses these property names as column names, so renaming one changes the schema.
 */
@Entity(tableName = "appData")
data class AppData(
        val update_version: Int? = 0,
        val update_message: String? = null,
        val fb_banner: String? =null,
        val fb_rectangle: String? =null,

        val fb_native: String? =null,
        val fb_interstitial: String? =null,
        val start_app_id: String? =null,
        val terms_url: String? =null,
        val privacy_policy_url: String? =null,
        val about_us_url: String? =null,
        val dashboard_live_text: String? =null,
        val is_popup_enable: Boolean? =false,
        var popup_data: PopupData? =null
) {
    /**
     * With an id of 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}

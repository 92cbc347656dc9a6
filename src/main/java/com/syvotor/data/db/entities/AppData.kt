/*
 * Room entity for app-wide settings such as ad unit ids, policy and about links, update info and
 * an optional popup.
 */
package com.syvotor.data.db.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * PopupData's fields are stored as columns of this table with the "_popup" prefix, and they hold
 * nulls when popup_data is null.
 */
@Entity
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
        @Embedded(prefix = "_popup") var popup_data: PopupData? =null
) {
    /**
     * Fixed key (not generated): every save replaces the one cached row.
     */
    @PrimaryKey
    var id: Int = 0
}

/*
 * Holds popup fields as read-only values with no Room mapping; id defaults to 0 while the rest
 * default to null.
 */
package com.syvotor.data.db.entities

data class PopupData(
    val id: Int? = 0,
    val title: String? = null,
    val description: String? = null,
    val button_text: String? = null,
    val type: String? = null,
    val url: String? = null,
    val background: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)

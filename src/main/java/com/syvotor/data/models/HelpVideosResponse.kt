/*
 * Help video entry; the title and the id are both nullable and default to null.
 */
package com.syvotor.data.models

data class HelpVideosResponse(
    val video_title: String? = null,
    val video_id: String? = null
)

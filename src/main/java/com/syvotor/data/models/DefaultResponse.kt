/*
 * The simplest reply shape: a numeric status and a message.
 */
package com.syvotor.data.models

data class DefaultResponse(
    val status: Int,
    val message: String
)

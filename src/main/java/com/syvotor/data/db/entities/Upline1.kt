/*
 * Holds an upline contact; visible_to_downline defaults to 1, mobile to null.
 */
package com.syvotor.data.db.entities

data class Upline1(
        var visible_to_downline: Int ? = 1,
        var name: String = "",
        var mobile: String? = null
){

}

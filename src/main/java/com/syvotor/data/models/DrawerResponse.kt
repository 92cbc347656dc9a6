/*
 * Drawer menu entry that pairs a text label with a drawable resource id.
 */
package com.syvotor.data.models

data class DrawerResponse constructor(val title : String, val imageTitle: Int)

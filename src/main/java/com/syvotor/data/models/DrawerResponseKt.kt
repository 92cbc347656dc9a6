/*
 * Fixed drawer menu entries, kept in display order. JvmName keeps the Java class name as
 * DrawerResponseKt instead of the default DrawerResponseKtKt, so Java code calls
 * DrawerResponseKt.getDrawerIList().
 */
@file:JvmName("DrawerResponseKt")

package com.syvotor.data.models

import com.syvotor.R

val drawerIList = listOf<DrawerResponse>(
    DrawerResponse("My Balance", R.drawable.img_wallet),
    DrawerResponse("My Network", R.drawable.img_team),
    DrawerResponse("Refer", R.drawable.ic_menu_share),
    DrawerResponse("Privacy policy", R.drawable.ic_security),
    DrawerResponse("My Setting", R.drawable.ic_settings),
    DrawerResponse("Update App", R.drawable.ic_update)
)

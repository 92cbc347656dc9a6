/*
 * Starts the app from a reset state and checks what the splash refresh stores. It reads the
 * expected dashboard text from the seed file's config.app_data and polls the AppData table until
 * that column has a value. It then compares the two and requires that exactly one AppData row
 * exists.
 */
package com.syvotor.network

import com.google.gson.JsonParser
import com.syvotor.AppRun
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The splash screen's app-data refresh reaches the replacement server through the app's network code. */
@RunWith(RobolectricTestRunner::class)
class AppDataTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun splashStoresTheServersAppData() {
        AppRun.launch()
        val served = JsonParser().parse(File("stubs/server/seed.json").readText())
            .asJsonObject.getAsJsonObject("config").getAsJsonObject("app_data")
        var stored: String? = null
        AppRun.idleUntil {
            stored = AppRun.query("SELECT dashboard_live_text FROM AppData")
            stored != null
        }
        assertEquals(served.get("dashboard_live_text").asString, stored)
        assertEquals(1, AppRun.count("AppData"))
    }
}

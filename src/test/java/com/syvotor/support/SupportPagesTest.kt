/*
 * Checks the support screens that show server-configured web pages. assertPage compares a screen's
 * header, and the URL its WebView last loaded, with the matching column of the stored AppData row.
 * Most screens are reached as a user would, from the phone entry screen after launch or from the
 * main screen and settings. One test opens the terms page before any app data exists, and another
 * starts three screens by class name alone. The help-video test compares the list's titles, in
 * order, with the seed file's help_videos.
 */
package com.syvotor.support

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.syvotor.AppRun
import com.syvotor.AppRun.click
import com.syvotor.R
import com.syvotor.ui.main.support.about.AboutUsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.support.terms.TermsConditionActivity
import com.syvotor.ui.main.support.video.HelpVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Support pages: the web pages, help videos, and the screens only the manifest names. */
@RunWith(RobolectricTestRunner::class)
class SupportPagesTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun phoneEntryLinksOpenTermsAndPrivacyPages() {
        // The screen that follows launch is the phone entry screen, whose links are clicked by
        // their text.
        val phone = AppRun.next(AppRun.launch())
        val terms = AppRun.next(click(phone, "Terms & Conditions"))
        assertTrue(terms is TermsConditionActivity)
        assertPage(terms, "Term & Condition", "terms_url")
        val policy = AppRun.next(click(phone, "Privacy Policy"))
        assertPage(policy, "Privacy Policy", "privacy_policy_url")
    }

    @Test
    fun drawerAndSettingsOpenPrivacyAndAboutUsPages() {
        val main = AppRun.mainScreen()
        val settings = AppRun.next(click(main, "My Setting"))
        val about = AppRun.next(click(settings, "About Us"))
        assertTrue(about is AboutUsActivity)
        assertPage(about, "About Us", "about_us_url")
        assertPage(AppRun.next(click(settings, "Privacy Policy")), "Privacy Policy", "privacy_policy_url")
        // "Privacy policy", with a lower-case p, is the main screen's entry, separate from the
        // settings row clicked above.
        val policy = AppRun.next(click(main, "Privacy policy"))
        assertTrue(policy is PrivacyPolicyActivity)
        assertPage(policy, "Privacy Policy", "privacy_policy_url")
    }

    @Test
    fun pageOpenedBeforeAppDataIsStoredLoadsOnceItIs() {
        val terms = AppRun.start(Intent(AppRun.app, TermsConditionActivity::class.java))
        // Before any launch no app data is stored, so the web view has been asked to load nothing.
        assertEquals(null, shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The launch stores app data, and the page that is already open must then load its URL
        // without being reopened.
        AppRun.launch()
        assertPage(terms, "Term & Condition", "terms_url")
    }

    @Test
    fun settingsHelpVideosListsTheServersVideoTitles() {
        val settings = AppRun.next(click(AppRun.mainScreen(), "My Setting"))
        val videos = AppRun.next(click(settings, "Help Videos"))
        assertTrue(videos is HelpVideoActivity)
        assertEquals("Help Videos", videos.findViewById<TextView>(R.id.headerText).text.toString())
        val list = videos.findViewById<RecyclerView>(R.id.recyclerViewVideos)
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // The list is measured and laid out by hand at 720 by 1280 so its rows exist as children;
        // every served title must fit for the comparison to pass.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.textVideoTitle).text.toString()
        }
        // The expected titles come straight from the seed file, in its order.
        val served = JsonParser().parse(File("stubs/server/seed.json").readText()).asJsonObject
            .getAsJsonObject("config").getAsJsonArray("help_videos").map { it.asJsonObject["video_title"].asString }
        assertEquals(served, titles)
    }

    @Test
    fun faqChatAndTestScreensOpenByTheirManifestEntries() {
        val manifest = mapOf(".ui.main.support.faq.FaqActivity" to "FAQ",
            ".ui.main.support.chat.ChatSupportActivity" to "Chat Support", ".Test" to "Test")
        for ((name, title) in manifest) {
            // Each name is joined to the package, so it must be an activity the manifest declares.
            // A screen counts as open when some TextView in its window shows the title.
            val screen = AppRun.start(Intent().setComponent(ComponentName(AppRun.app, "com.syvotor$name")))
            assertTrue(AppRun.find(screen.window.decorView) { it is TextView && it.text.toString() == title } != null)
        }
    }

    /** The page's header, and the URL its web view was asked to load: the stored app data's [column]. */
    private fun assertPage(page: Activity, header: String, column: String) {
        assertEquals(header, page.findViewById<TextView>(R.id.headerText).text.toString())
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // Waits for any load first, since the URL is set only once the app data has been read.
        assertTrue(AppRun.idleUntil { web.lastLoadedUrl != null })
        assertEquals(AppRun.query("SELECT $column FROM AppData"), web.lastLoadedUrl)
    }
}

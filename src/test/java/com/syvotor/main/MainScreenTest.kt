/*
 * Checks the main screen after logging in as seed users. It covers the dashboard figures and the
 * 12-bar chart from the server, and copying and sharing the referral code. It also covers the
 * forced update driven by the server's app data, the drawer header and items, the app bar, and the
 * path out through back. Most checks click a view and read the intent the activity queued, through
 * Robolectric's shadow, without starting that activity. Tests that change the server's app data
 * put the old values back in finally, because the server serves the whole JVM.
 */
package com.syvotor.main

import android.content.ClipboardManager
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.network.dialog.UpdateDialogFragment
import app.network.main.ChartLabels
import app.network.viewmodel.DashboardFragment
import app.ui.binding.DashboardFragmentBindingImpl
import app.ui.dialog.ExitDialogFragment
import com.github.mikephil.charting.charts.BarChart
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.main.dialogs.ExitSplashActivity
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.profile.ProfileActivity
import com.syvotor.ui.main.settings.SettingsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The main screen after login: the dashboard with the demo user's referral and app data from the
 * server, the drawer, the app bar and the way out.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The update button and the last drawer item must open this address with ACTION_VIEW.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.syvotor"

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun dashboardShowsTheServersFiguresAndOneBarPerLevel() {
        val main = openMain()
        val b = dashboard(main)
        val rs = { amount: String -> main.getString(R.string.rs, amount) }
        assertEquals("Welcome to Syvotor! Share your referral code and earn on 12 levels.", b.liveText.text.toString())
        // balance, daily, withdrawn, monthly, active, active on level one, referral code (seed user SY1001)
        assertEquals(listOf(rs("100"), "10", rs("100"), rs("30"), "4", "2", "SY1001"),
            listOf(b.summaryTitleText, b.summarySubtitleText, b.summarySuccessText, b.summaryPendingText,
                b.summaryTotalText, b.summaryBalanceText, b.referralCodeText).map { it.text.toString() })
        val bars = fragment(main).barDataSet
        // Expects one bar per level, 12 in all: 3, 2 and 1 for the first three levels, then nine
        // zeros.
        assertEquals(listOf(3f, 2f, 1f) + List(9) { 0f }, (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        val axis = main.findViewById<BarChart>(R.id.bar_chart).xAxis
        // The x-axis formatter must map indexes 0 to 11 to ChartLabels.labels, in order.
        assertEquals(ChartLabels.labels.toList(), (0 until 12).map { axis.valueFormatter.getFormattedValue(it.toFloat(), axis) })
        assertTrue(updateDialog(main) == null) // the server's update_version 12 is the app's own

        // Reading nextStartedActivity right after each click pairs each view with the screen it
        // opens.
        val opened = listOf(b.redeemButton, b.balanceLayout, b.summaryFailedText).map {
            it.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(RedeemOptionActivity::class, MyBalanceActivity::class, MyNetworkActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun referralCodeIsCopiedAndShared() {
        val main = openMain()
        val b = dashboard(main)
        b.referralCodeText.performClick()
        assertEquals("SY1001", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Refer code copied", ShadowToast.getTextOfLatestToast())

        val message = main.getString(R.string.sharing_message, "SY1001")
        b.shareIcon.performClick()
        assertEquals(message, sharedText(shadowOf(main).nextStartedActivity))
        b.whatsAppIcon.performClick()
        val whatsApp = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp" to message, whatsApp.`package` to sharedText(whatsApp))
    }

    @Test
    fun newerVersionOnServerForcesUpdateAndNoLiveTextHidesTheMarquee() {
        // Each previous value that setAppData returns is passed back in finally, so later tests
        // see the seed data again.
        val version = AppRun.server.setAppData("update_version", 13)
        val live = AppRun.server.setAppData("dashboard_live_text", null)
        try {
            val main = openMain()
            // A null live text must hide the marquee completely.
            assertEquals(View.GONE, dashboard(main).liveText.visibility)
            assertTrue(AppRun.idleUntil { updateDialog(main)?.view != null })
            val dialog = updateDialog(main)!!
            // Not cancelable, so back cannot dismiss a forced update.
            assertFalse(dialog.isCancelable)
            assertEquals("A new version of Syvotor is available. Please update to continue.",
                dialog.requireView().findViewById<TextView>(R.id.textUpdateMsg).text.toString())
            dialog.requireView().findViewById<View>(R.id.buttonUpdate).performClick()
            val market = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to store, market.action to market.dataString)
            assertTrue(AppRun.idleUntil { !dialog.isAdded })
            assertEquals(null, updateDialog(main))  // checkForUpdate's two observers add one dialog
        } finally {
            AppRun.server.setAppData("update_version", version)
            AppRun.server.setAppData("dashboard_live_text", live)
        }
    }

    @Test
    fun drawerHeaderAndItemsOpenTheirTargets() {
        val main = openMain()
        // The header shows the user's name, and clicking the header opens the profile.
        val header = main.binding.navHeaderBinding
        assertEquals("Demo User", header.userText.text.toString())
        assertEquals("Version 1.2.1", main.binding.appVersionText.text.toString())
        header.rootLayout.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val items = main.binding.navRecyclerView
        // Positions 0 to 5 must already be bound; findViewHolderForAdapterPosition returns null
        // otherwise, and the !! fails.
        val opened = (0..5).map {
            items.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity
        }
        // Items 2 and 5 name no component: item 2 shares the referral message, and item 5 opens
        // the store page.
        assertEquals(listOf(MyBalanceActivity::class.java.name, MyNetworkActivity::class.java.name, null,
            PrivacyPolicyActivity::class.java.name, SettingsActivity::class.java.name, null), opened.map { it.component?.className })
        assertEquals(main.getString(R.string.sharing_message, "SY1001"), sharedText(opened[2]))
        assertEquals(Intent.ACTION_VIEW to store, opened[5].action to opened[5].dataString)
    }

    @Test
    fun drawerHeaderShowsTheMobileOfAUserWithoutName() {
        // This seed user has no name, so the header shows the mobile number instead.
        val main = openMain("9000000003", "secret1")
        assertEquals("9000000003", main.binding.navHeaderBinding.userText.text.toString())
    }

    @Test
    fun appBarOpensTheDrawerAndScreensAndSharesTheCode() {
        val main = openMain()
        val bar = main.binding.appBarMain
        bar.menuLayout.performClick()
        // menuLayout starts the drawer's slide, which completes only through drawerSettles.
        assertTrue(drawerSettles(main, open = true))
        val opened = listOf(bar.networkLayout, bar.profileLayout, bar.settingsLayout, bar.shareLayout).map {
            it.performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(MyNetworkActivity::class.java.name, ProfileActivity::class.java.name, SettingsActivity::class.java.name, null),
            opened.map { it.component?.className })
        assertEquals(main.getString(R.string.sharing_message, "SY1001"), sharedText(opened[3]))
    }

    @Test
    fun backClosesTheDrawerThenAsksAndYesLeavesThroughTheExitSplash() {
        val main = openMain()
        main.binding.drawerLayout.openDrawer(Gravity.START)
        assertTrue(drawerSettles(main, open = true))
        // With the drawer open, back only closes it and shows no exit dialog.
        main.onBackPressed()
        assertTrue(drawerSettles(main, open = false))
        assertTrue(exitDialog(main) == null)

        // The second back opens the exit dialog; No dismisses it and leaves the activity running.
        main.onBackPressed()
        click(main, R.id.textNo)
        assertTrue(AppRun.idleUntil { exitDialog(main) == null })
        assertFalse(main.isFinishing)

        main.onBackPressed()
        // Yes starts the exit splash instead of simply finishing.
        click(main, R.id.textYes)
        val exit = shadowOf(main).nextStartedActivity
        assertEquals(ExitSplashActivity::class.java.name, exit.component!!.className)
        val clear = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Both NEW_TASK and CLEAR_TASK must be set, so the exit splash starts in a task with no
        // screens left beneath it.
        assertEquals(clear, exit.flags and clear)
        val splash = AppRun.start(exit)
        // The exit splash ignores back and must finish by itself within idleUntil's 5 000 ms.
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        assertTrue(AppRun.idleUntil(5_000) { splash.isFinishing })
    }

    /** Robolectric draws no frames, so the drawer's per-frame slide step (computeScroll) is run here. */
    private fun drawerSettles(main: MainActivity, open: Boolean) = main.binding.drawerLayout.let { drawer ->
        AppRun.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.START) == open }
    }

    private fun exitDialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().firstOrNull()

    private fun click(main: MainActivity, id: Int) {
        // A dialog fragment's view exists only after its transaction has run, so the click waits
        // for it.
        check(AppRun.idleUntil { exitDialog(main)?.view != null }) { "no exit dialog" }
        exitDialog(main)!!.requireView().findViewById<View>(id).performClick()
    }

    private fun updateDialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().firstOrNull()

    /** Logs in, starts the app at its launcher and returns the main screen once its dashboard shows the server's data. */
    private fun openMain(mobile: String = "9876543210", password: String = "demo123"): MainActivity {
        val main = AppRun.mainScreen(mobile, password) as MainActivity
        // The dashboard is ready when the view model stops loading and its binding has nothing
        // pending, so the views show the server's values.
        check(AppRun.idleUntil { dashboard(main).viewModel.loading.value == false && !dashboard(main).hasPendingBindings() }) {
            "the dashboard did not load"
        }
        return main
    }

    private fun fragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as DashboardFragment

    /**
     * The fragment's binding is read from the dataBinding tag on its root view.
     */
    private fun dashboard(main: MainActivity) =
        fragment(main).requireView().getTag(androidx.databinding.library.R.id.dataBinding) as DashboardFragmentBindingImpl

    /** The text an intent shares, straight to an app or through a chooser. */
    private fun sharedText(intent: Intent): String? =
        (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getStringExtra(Intent.EXTRA_TEXT)
}

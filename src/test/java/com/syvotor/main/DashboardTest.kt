package com.syvotor.main

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.network.dialog.UpdateDialogFragment
import app.network.main.ChartLabels
import app.network.viewmodel.DashboardFragment
import app.ui.binding.DashboardBinding
import com.github.mikephil.charting.charts.BarChart
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.main.network.MyNetworkActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The main screen's dashboard: the demo user's referral data and app data from the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {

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
                b.summaryTotalText, b.summaryBalanceText, b.titleText2).map { it.text.toString() })
        val bars = fragment(main).barDataSet
        assertEquals(listOf(3f, 2f, 1f) + List(9) { 0f }, (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        val axis = main.findViewById<BarChart>(R.id.bar_chart).xAxis
        assertEquals(ChartLabels.labels.toList(), (0 until 12).map { axis.valueFormatter.getFormattedValue(it.toFloat(), axis) })
        assertTrue(updateDialog(main) == null) // the server's update_version 12 is the app's own
        AppRun.screenshot(main, "Dashboard")

        val opened = listOf(b.actionButton, b.balanceLayout, b.summaryFailedText).map {
            it.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(RedeemOptionActivity::class, MyBalanceActivity::class, MyNetworkActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun referralCodeIsCopiedAndShared() {
        val main = openMain()
        val b = dashboard(main)
        b.titleText2.performClick()
        assertEquals("SY1001", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Refer code copied", ShadowToast.getTextOfLatestToast())

        val message = main.getString(R.string.sharing_message, "SY1001")
        b.prevIcon.performClick()
        assertEquals(message, sharedText(shadowOf(main).nextStartedActivity))
        b.nextIcon.performClick()
        val whatsApp = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp" to message, whatsApp.`package` to sharedText(whatsApp))
    }

    @Test
    fun newerVersionOnServerForcesUpdateAndNoLiveTextHidesTheMarquee() {
        val version = AppRun.server.setAppData("update_version", 13)
        val live = AppRun.server.setAppData("dashboard_live_text", null)
        try {
            val main = openMain()
            assertEquals(View.GONE, dashboard(main).liveText.visibility)
            assertTrue(AppRun.idleUntil { updateDialog(main)?.view != null })
            val dialog = updateDialog(main)!!
            println("DBG0 " + main.supportFragmentManager.fragments)
            assertFalse(dialog.isCancelable)
            assertEquals("A new version of Syvotor is available. Please update to continue.",
                dialog.requireView().findViewById<TextView>(R.id.textUpdateMsg).text.toString())
            dialog.requireView().findViewById<View>(R.id.buttonUpdate).performClick()
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.syvotor", store.action to store.dataString)
            AppRun.idleUntil(3000) { false }
            println("DBG " + main.supportFragmentManager.fragments + " same=" + (updateDialog(main) === dialog) + " added=" + dialog.isAdded)
            assertTrue(AppRun.idleUntil { updateDialog(main) == null })
        } finally {
            AppRun.server.setAppData("update_version", version)
            AppRun.server.setAppData("dashboard_live_text", live)
        }
    }

    private fun updateDialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UpdateDialogFragment>().firstOrNull()
}

/** Logs in, starts the app at its launcher and returns the main screen once its dashboard shows the server's data. */
internal fun openMain(mobile: String = "9876543210", password: String = "demo123"): MainActivity {
    AppRun.login(mobile, password)
    val main = AppRun.next(AppRun.launch()) as MainActivity
    check(AppRun.idleUntil { dashboard(main).viewModel.loading.value == false && !dashboard(main).hasPendingBindings() }) {
        "the dashboard did not load"
    }
    return main
}

internal fun fragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as DashboardFragment

internal fun dashboard(main: MainActivity) =
    fragment(main).requireView().getTag(androidx.databinding.library.R.id.dataBinding) as DashboardBinding

/** The text an intent shares, straight to an app or through a chooser. */
internal fun sharedText(intent: Intent): String? =
    (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getStringExtra(Intent.EXTRA_TEXT)

/*
 * Tests My Network through its activity binding and view model after a full login. openMyNetwork
 * taps the drawer's second item on the main screen. shown finds the first attached fragment of a
 * given type, and answer waits for the contact confirmation dialog, taps one of its buttons and
 * waits for it to close. The visibility test changes SY1001's record on the server, so its finally
 * block always sends visibility 1 back through the app's own ApiInterface.
 */
package com.syvotor.network

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.dialog.MessageDialogFragment
import app.ui.showcontact.ShowContactToDownFragment
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.data.network.ApiInterface
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.main.network.MyNetworkActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

/** My Network (totals, upline, switch, levels, chart) and the contact-visibility switch. */
@RunWith(RobolectricTestRunner::class)
class MyNetworkTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun myNetworkShowsTheReferralTree() {
        val screen = openMyNetwork()
        // The title is waited on first, so the tree has loaded before the other fields are read.
        assertTrue(AppRun.idleUntil { screen.binding.titleText.text.toString() == "4" })
        assertEquals("Upline member - 9000000001 - Ravi Kumar", screen.binding.levelText.text.toString())
        assertTrue(screen.binding.switchButton.isChecked)
        // Demo tree: 3 members at level 1 (150 earned), 2 at level 2 (40), 1 at level 3 (10), of 12 levels.
        val rows = screen.binding.recyclerView
        val level3 = rows.getChildAt(2)
        // All twelve level rows are laid out at once, so childCount counts them and child 2 is
        // Level 3.
        assertEquals(12, rows.childCount)
        assertEquals(listOf("Level 3", "1", "₹ 10"), listOf(R.id.textLevel, R.id.textMembers, R.id.textEarning)
            .map { level3.findViewById<TextView>(it).text.toString() })
        // Chart entries follow member counts by level, with index 0 for level 1; index 3, level 4,
        // is empty.
        assertEquals(listOf(3f, 2f, 1f, 0f), (0..3).map { screen.barDataSet.getEntryForIndex(it).y })

        screen.binding.downlineSwitchIcon.performClick()
        // The dialog's view exists only after its fragment transaction runs, so the test waits for
        // it before reading the title.
        AppRun.idleUntil { shown<MessageDialogFragment>(screen)?.view != null }
        assertEquals("If you don't want to show your contact number to your downline member, then disable it.",
            shown<MessageDialogFragment>(screen)!!.requireView().findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun uplineLineAndSwitchFollowTheStoredUser() {
        // The app shows the first stored user (lowest id), so each later login has a lower id.
        val notShared = openMyNetwork("9000000006", "secret1") // SY1006: sponsor SY1003 hides its contact
        assertTrue(AppRun.idleUntil { notShared.binding.levelText.text.toString() == "Details not shared" })
        // The switch stays checked because SY1006 shares its own contact; only its sponsor's
        // contact is hidden.
        assertTrue(notShared.binding.switchButton.isChecked)
        val hidden = openMyNetwork("9000000003", "secret1")    // SY1003: hides its own contact
        assertTrue(AppRun.idleUntil { hidden.binding.levelText.text.toString() == "Upline member - 9876543210 - Demo User" })
        // The unchecked switch follows SY1003's own hidden contact, while the upline line still
        // names its sponsor.
        assertFalse(hidden.binding.switchButton.isChecked)
        val top = openMyNetwork("9000000001", "root123")       // SY1000: no sponsor
        assertTrue(AppRun.idleUntil { top.binding.levelText.text.toString() == "Upline Not Found" })
    }

    @Test
    fun contactVisibilityIsConfirmedThenSentAndStored() {
        val screen = openMyNetwork()
        val switch = screen.binding.switchButton
        assertTrue(AppRun.idleUntil { screen.binding.titleText.text.toString() == "4" })
        AppRun.idleUntil(1500) { false }         // the main screen's start-up fetch stores the user again
        // Read only after that wait, so it holds the settled stored value 1.
        assertEquals(1, screen.visibleToDownline)
        try {
            switch.performClick()                // off: asks first, and "No" sends nothing
            answer(screen, R.id.tv_no)
            switch.performClick()                // on again, as stored: nothing to confirm
            AppRun.idleUntil(1000) { false }
            assertNull(shown<ShowContactToDownFragment>(screen))
            // The server still holds 1, so neither the refused change nor the unchanged toggle
            // sent a request.
            assertEquals(1, serverVisibility())

            switch.performClick()
            answer(screen, R.id.tv_yes)
            // Waiting for the view model's user to reach 0 puts the server read and the switch
            // check after the confirmed request is handled.
            assertTrue(AppRun.idleUntil { screen.viewModel.user.value!!.visible_to_downline == 0 })
            assertEquals(0, serverVisibility())
            assertFalse(switch.isChecked)
        } finally {
            // Restores SY1001's server value even when an assertion fails, since the other tests
            // expect this user's switch to be on.
            runBlocking { api().updateContactDetailsVisibility("SY1001", 1) }
        }
    }

    /**
     * Resolves the ApiInterface from the app's Kodein container, so test calls go to the same
     * server the screens use.
     */
    private fun api() = AppRun.app.kodein.direct.instance<ApiInterface>()

    /**
     * A null body fails here through !!, instead of returning a misleading value.
     */
    private fun serverVisibility() = runBlocking { api().getUser("SY1001").body()!!.visible_to_downline }

    /**
     * The reified T lets filterIsInstance pick the fragment type at run time; null means no such
     * fragment is attached.
     */
    private inline fun <reified T : Fragment> shown(screen: MyNetworkActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun answer(screen: MyNetworkActivity, button: Int) {
        // Each check throws IllegalStateException with its message if the dialog never shows or
        // never closes.
        check(AppRun.idleUntil { shown<ShowContactToDownFragment>(screen)?.view != null }) { "no confirmation" }
        shown<ShowContactToDownFragment>(screen)!!.requireView().findViewById<View>(button).performClick()
        check(AppRun.idleUntil { shown<ShowContactToDownFragment>(screen) == null }) { "the dialog stayed" }
    }

    companion object {
        /** Logs in, starts the app and opens My Network from the drawer's second item. */
        fun openMyNetwork(mobile: String = "9876543210", password: String = "demo123"): MyNetworkActivity {
            val main = AppRun.mainScreen(mobile, password) as MainActivity
            val drawer = main.binding.navRecyclerView
            // Position 1 is the drawer's second item; check fails with "no drawer" if it never
            // binds.
            check(AppRun.idleUntil { drawer.findViewHolderForAdapterPosition(1) != null }) { "no drawer" }
            drawer.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            return AppRun.next(main) as MyNetworkActivity
        }
    }
}

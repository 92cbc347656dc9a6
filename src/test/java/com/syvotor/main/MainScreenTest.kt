package com.syvotor.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import app.ui.dialog.ExitDialogFragment
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.main.dialogs.ExitSplashActivity
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.profile.ProfileActivity
import com.syvotor.ui.main.settings.SettingsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The main screen around the dashboard: drawer, app bar and the way out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @Before
    fun setUp() = AppRun.reset()

    private val store = "https://play.google.com/store/apps/details?id=com.syvotor"

    @Test
    fun drawerHeaderAndItemsOpenTheirTargets() {
        val main = openMain()
        val header = main.binding.navHeaderBinding
        assertEquals("Demo User", header.summaryText.text.toString())
        assertEquals("Version 1.2.1", main.binding.appVersionText.text.toString())
        header.rootLayout.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val items = main.binding.navRecyclerView
        val opened = (0..5).map {
            items.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf(MyBalanceActivity::class.java.name, MyNetworkActivity::class.java.name, null,
            PrivacyPolicyActivity::class.java.name, SettingsActivity::class.java.name, null), opened.map { it.component?.className })
        assertEquals(main.getString(R.string.sharing_message, "SY1001"), sharedText(opened[2]))
        assertEquals(Intent.ACTION_VIEW to store, opened[5].action to opened[5].dataString)
    }

    @Test
    fun drawerHeaderShowsTheMobileOfAUserWithoutName() {
        val main = openMain("9000000003", "secret1")
        assertEquals("9000000003", main.binding.navHeaderBinding.summaryText.text.toString())
    }

    @Test
    fun appBarOpensTheDrawerAndScreensAndSharesTheCode() {
        val main = openMain()
        val bar = main.binding.appBarMain
        bar.firstItemLayout.performClick()
        assertTrue(AppRun.idleUntil { main.binding.drawerLayout.isDrawerOpen(Gravity.START) })
        val opened = listOf(bar.secondItemLayout, bar.thirdItemLayout, bar.fourthItemLayout, bar.fifthItemLayout).map {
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
        val drawer = main.binding.drawerLayout
        drawer.openDrawer(Gravity.START)
        assertTrue(AppRun.idleUntil { drawer.isDrawerOpen(Gravity.START) })
        main.onBackPressed()
        assertTrue(AppRun.idleUntil { !drawer.isDrawerOpen(Gravity.START) })
        assertTrue(exitDialog(main) == null)

        main.onBackPressed()
        click(main, R.id.textNo)
        assertTrue(AppRun.idleUntil { exitDialog(main) == null })
        assertFalse(main.isFinishing)

        main.onBackPressed()
        click(main, R.id.textYes)
        val exit = shadowOf(main).nextStartedActivity
        assertEquals(ExitSplashActivity::class.java.name, exit.component!!.className)
        val clear = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(clear, exit.flags and clear)
        val splash = AppRun.start(exit)
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        assertTrue(AppRun.idleUntil(5_000) { splash.isFinishing })
    }

    private fun exitDialog(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<ExitDialogFragment>().firstOrNull()

    private fun click(main: MainActivity, id: Int) {
        check(AppRun.idleUntil { exitDialog(main)?.view != null }) { "no exit dialog" }
        exitDialog(main)!!.requireView().findViewById<View>(id).performClick()
    }
}

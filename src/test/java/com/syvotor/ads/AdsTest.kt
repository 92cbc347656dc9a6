/*
 * Checks each ad placement when no ad network serves anything. Banner and rectangle containers
 * must end up holding a Facebook AdView followed by a StartApp Banner or Cover. The level-one
 * screen must host an InterstitialFragment that eventually fills InterstitialHolder. The splash
 * must read the StartApp id that the server's app data stored. Screens are reached as a user would
 * reach them, through AppRun's login, launch and click helpers.
 */
package com.syvotor.ads

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.network.banner.InterstitialFragment
import app.ads.network.interstitial.InterstitialHolder
import app.repository.SplashRepository
import com.facebook.ads.AdView
import com.startapp.android.publish.ads.banner.Banner
import com.startapp.android.publish.ads.banner.Cover
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.network.LevelOneTest
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

/** The ads the app places (ids from the server's app data); no ad is served, so each ends in its fallback. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun setUp() = AppRun.reset()

    /** The ad container of [fragment] once the fallback has joined the Facebook view. */
    private fun container(fragment: Fragment): ViewGroup {
        // Waits for a second child, but the wait's result is not checked here; assertFallback is
        // what fails if the fallback never joins.
        val box = fragment.requireView().findViewById<ViewGroup>(R.id.bannerContainer)
        AppRun.idleUntil { box.childCount == 2 }
        return box
    }

    private fun assertFallback(box: ViewGroup, fallback: Class<*>) {
        // Order matters: index 0 must be the Facebook view and index 1 the fallback.
        assertTrue(box.getChildAt(0) is AdView)
        assertTrue(fallback.isInstance(box.getChildAt(1)))
    }

    @Test
    fun bannerOnRedeemOptionsFallsBackToStartAppBanner() {
        val main = AppRun.mainScreen() as MainActivity
        val redeem = AppRun.next(AppRun.click(main, "Redeem")) as androidx.fragment.app.FragmentActivity
        val banner = redeem.supportFragmentManager.findFragmentById(R.id.adView)!!
        assertFallback(container(banner), Banner::class.java)
    }

    @Test
    fun rectangleInExitDialogFallsBackToStartAppCover() {
        val main = AppRun.mainScreen() as MainActivity
        // Back on the main screen adds the exit dialog later, hence two waits: first for the
        // dialog fragment, then for the ad fragment inside it.
        main.onBackPressed()
        AppRun.idleUntil { main.supportFragmentManager.findFragmentByTag("ExitDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("ExitDialog")!!
        AppRun.idleUntil { dialog.childFragmentManager.findFragmentById(R.id.adView) != null }
        val rectangle = dialog.childFragmentManager.findFragmentById(R.id.adView)!!
        assertFallback(container(rectangle), Cover::class.java)
    }

    @Test
    fun interstitialOnLevelOneFallsBackToAdMob() {
        // InterstitialHolder's ad is shared state that could survive from an earlier test.
        // Clearing it means the non-null wait below proves that this screen loaded one.
        InterstitialHolder.interstitialAd = null
        val levelOne = LevelOneTest.openLevelOne()
        assertTrue(levelOne.supportFragmentManager.findFragmentById(R.id.cl_main) is InterstitialFragment)
        assertTrue(AppRun.idleUntil { InterstitialHolder.interstitialAd != null })
    }

    @Test
    fun splashStartsStartAppWithStoredId() {
        // an earlier run of the app fetched the server's app data and stored it
        val di = AppRun.app.kodein.direct
        // Builds a SplashRepository directly from three container instances and fetches the app
        // data, as an earlier run of the app would have, before the splash is launched.
        runBlocking { SplashRepository(di.instance(), di.instance(), di.instance()).getAndSaveAppData() }
        // Waits until key_start_app_id is stored, so the splash launched next can find it.
        AppRun.idleUntil { di.instance<app.prefs.PreferenceStore>().getString("key_start_app_id") != null }
        val splash = AppRun.launch() as SplashActivity
        // The splash's view model must hold the id from the server's app data, which the stored
        // preference carried.
        assertEquals("startapp-app-id", splash.viewModel.startAppId)
    }
}

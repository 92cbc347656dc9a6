/*
 * Checks where the launcher's splash screen leads: with no stored user it opens phone entry, and
 * after AppRun.login() it opens the main screen. Each case then waits until no visible progress
 * bar remains, saves a screenshot named after the activity, and prints the file's path.
 * GraphicsMode NATIVE makes Robolectric render real pixels, so the screenshots show what was
 * drawn.
 */
package com.syvotor

import com.syvotor.ui.auth.phone.EnterPhoneActivity
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher's splash screen moves on to phone entry, or to the main screen for a stored user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /**
     * Each test starts with the server running, a device id set and no database singleton left
     * from an earlier test.
     */
    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun withoutUserSplashOpensPhoneEntry() {
        // The launcher entry must open SplashActivity first; the screen it starts next is what the
        // test checks.
        val splash = AppRun.launch()
        assertTrue(splash is SplashActivity)
        val next = AppRun.next(splash)
        assertTrue(next is EnterPhoneActivity)
        report(next)
    }

    @Test
    fun withStoredUserSplashOpensMainScreen() {
        AppRun.login()
        val next = AppRun.next(AppRun.launch())
        assertTrue(next is MainActivity)
        report(next)
    }

    private fun report(screen: android.app.Activity) {
        // The result of idleUntil is ignored: after the timeout, the screenshot is taken anyway,
        // possibly while a progress bar still shows.
        AppRun.idleUntil { !loading(screen.window.decorView) }
        val file = AppRun.screenshot(screen, screen.javaClass.simpleName)
        println("Screen shown: ${screen.javaClass.simpleName} (screenshot ${file.absolutePath})")
    }

    /** Whether a progress bar still shows, i.e. the screen's data has not arrived yet. */
    private fun loading(view: android.view.View): Boolean = view.isShown &&
        (view is android.widget.ProgressBar || view is android.view.ViewGroup &&
            (0 until view.childCount).any { loading(view.getChildAt(it)) })
}

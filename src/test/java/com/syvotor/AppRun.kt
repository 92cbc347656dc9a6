/*
 * Drives the real application inside Robolectric for the tests. A local API server is started once
 * per JVM, and its URL is published as a system property. Tests call reset() in @Before, then
 * usually login() or launch(), and then next() to follow each screen the app starts. idleUntil()
 * pumps the main looper while background threads and the server run in real time, until a
 * condition holds. Helpers also read the app's database directly, find and click views by their
 * text, switch connectivity off, and render screenshots.
 */
package com.syvotor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.repository.UserRepository
import com.syvotor.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app the way Android does, under Robolectric, against the replacement server. */
object AppRun {

    /** The replacement server, started once for the test JVM from the shipped seed data. */
    val server: ApiServer by lazy {
        // Port 0 lets the operating system pick a free port. The chosen base URL goes into the
        // syvotor.api.url system property as soon as the server starts, before anything can read
        // that property.
        ApiServer.start(0, "stubs/server/seed.json").also {
            System.setProperty("syvotor.api.url", it.baseUrl())
        }
    }

    /**
     * Robolectric creates a new Application for each test, so this is read fresh on every access.
     * The cast holds only while the manifest names SyvotorApp.
     */
    val app: SyvotorApp get() = RuntimeEnvironment.getApplication() as SyvotorApp

    /** The default preferences, where the app's PreferenceStore keeps the user id and token. */
    val preferences get() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    /**
     * Points the app at the server, gives the device the id a phone has, and forgets the previous
     * test's database singleton.
     */
    fun reset() {
        // Reading the lazy property starts the server on the first test and does nothing on later
        // ones.
        server
        // Gives Settings.Secure a fixed, non-empty ANDROID_ID, as a real device would have, for
        // any code that reads it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5c1e2f3a4b5d6e7f")
        // The static INSTANCE field outlives Robolectric's per-test Application. It is closed and
        // set to null by reflection, so the next use opens a database for the new context.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** Logs the demo user of the seed data in through the app's repository, which stores it. */
    fun login(mobile: String = "9876543210", password: String = "demo123") {
        // The User rows are counted first, so the check below waits for exactly one new row rather
        // than for any row at all.
        val stored = count("User")
        val repository = app.kodein.direct.instance<UserRepository>()
        // The row and the key_user_id preference are polled for after the call returns rather than
        // checked at once. If either is still missing at idleUntil's timeout, check throws with
        // the message shown.
        runBlocking { repository.login(mobile, password) }
        check(idleUntil { count("User") == stored + 1 && preferences.contains("key_user_id") }) { "the user was not stored" }
    }

    /** Logs [mobile] in and starts the app, which opens the main screen; returns that screen. */
    fun mainScreen(mobile: String = "9876543210", password: String = "demo123"): Activity {
        // Login must come first: with a stored user, the launcher's splash moves on to the main
        // screen, and next() returns whatever screen the splash starts.
        login(mobile, password)
        return next(launch())
    }

    /** The data binding of [activity]'s layout, as the app's binding classes tag their root. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(activity: Activity): T =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            .getTag(androidx.databinding.library.R.id.dataBinding) as T

    /** The first view of [view]'s tree that [match] accepts (hidden ones too, e.g. a closed drawer's), or null. */
    fun find(view: View, match: (View) -> Boolean): View? {
        // Searches depth-first, children in index order, so the first match is the earliest view
        // in layout order. Visibility is never checked.
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Clicks the row or link that shows [text], as a user taps it; returns [screen]. */
    fun click(screen: Activity, text: String): Activity {
        // Only an exact whole-text match counts, and !! throws if no view shows the text. The loop
        // then climbs parents until it finds one with a click listener, because a label is often
        // the child of a clickable row.
        var view = find(screen.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        return screen
    }

    /** Runs [block] with the device offline, as the app's network check sees it. */
    fun offline(block: () -> Unit) {
        // The shadow and the real manager wrap the same system service. The current network is
        // saved first, so the finally block restores it even if block throws.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // A null active network info is how ConnectivityManager reports that there is no
        // connection.
        connectivity.setActiveNetworkInfo(null)
        try { block() } finally { connectivity.setActiveNetworkInfo(network) }
    }

    /** Rows in a table of the app's database. */
    fun count(table: String): Int = query("SELECT COUNT(*) FROM $table")!!.toInt()

    /** The first column of the first row that [sql] reads from the app's database, or null. */
    fun query(sql: String): String? =
        AppDatabase(app).openHelper.readableDatabase.query(sql).use {
            // Returns the first column of the first row as text, so an integer COUNT comes back as
            // a string that count() parses. COUNT(*) always yields one row, so count() never sees
            // null here.
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** Starts the activity that [intent] names, through its whole start-up, as the system would. */
    fun start(intent: Intent): Activity {
        // The intent must name an explicit component, because !! fails otherwise; the activity
        // class is then loaded by that name.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // resumed and its views are attached.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the app from the manifest's launcher entry. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Lets the main looper, the app's background threads and the server run until [done] or [ms]
     * pass; the app's clock moves on 50 ms a round, so its delays fall due.
     */
    fun idleUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline uses wall-clock time, because background threads and the server need real
        // time, while advance() moves only the looper's clock. With the default 10 000 ms and at
        // least a 20 ms sleep per round, there are at most about 500 rounds, which is at most
        // about 25 000 ms of app time.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            advance(50)
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts as done.
        return done()
    }

    /** Advances the app's clock by [ms] (delays and timers), running what falls due. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits until [activity] starts another activity, starts that one, and returns it. */
    fun next(activity: Activity, ms: Long = 10_000): Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so each start is seen
        // once. The captured intent is then handed to start().
        var intent: Intent? = null
        check(idleUntil(ms) { intent = shadowOf(activity).nextStartedActivity; intent != null }) {
            "${activity.javaClass.simpleName} started no activity"
        }
        return start(intent!!)
    }

    /** Draws the activity's window at phone size into a PNG file and returns the file. */
    fun screenshot(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        // A fixed 720 × 1280 px size, measured with EXACTLY specs, so the layout does not depend
        // on Robolectric's display configuration.
        val w = 720
        val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        // Measure, layout and draw are done by hand because the test draws no frames. ARGB_8888
        // keeps alpha, and PNG ignores the quality value of 100 because the format is lossless.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. The parent directories are created if
        // missing, and a file with the same name is overwritten.
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/*
 * Shows an exit splash layout and finishes itself after 2000 ms from a Timer thread. Back presses
 * are ignored while it is shown.
 */
package com.syvotor.ui.main.dialogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvotor.R
import java.util.Timer
import java.util.TimerTask

class ExitSplashActivity : AppCompatActivity() {

    private val timer = Timer()

    override fun onBackPressed() {
        //disable back key
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_exit_splash)

        timer.schedule(object : TimerTask() {
            override fun run() {
                finish()
            }
        }, 2000L)

    }

    override fun onDestroy() {
        // Cancelling the timer drops the pending finish task if the activity is destroyed before
        // the two seconds pass.
        timer.cancel()
        super.onDestroy()
    }
}

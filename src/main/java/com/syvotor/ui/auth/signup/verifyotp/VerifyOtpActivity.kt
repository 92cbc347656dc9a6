/*
 * Runs the code-verification screen and its resend countdown. onCreate binds a VerifyOtpViewModel,
 * seeds its mutableTimer with seconds from the intent or, after recreation, from saved state, and
 * observes its timer. Each emitted value restarts startCountdown. Its ticks write mm:ss into
 * subtitleView, and when it finishes it shows the resend text and enables the view. secondsLeft
 * follows the ticks so onSaveInstanceState can store what remains, and onDestroy cancels the
 * running timer.
 */
package com.syvotor.ui.auth.signup.verifyotp

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.auth.verifyotp.VerifyOtpViewModel
import app.auth.verifyotp.VerifyOtpViewModelFactory
import app.ui.binding.ActivityVerifyOtpBinding
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.util.Locale
import java.util.concurrent.TimeUnit

class VerifyOtpActivity : AppCompatActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private val factory: VerifyOtpViewModelFactory by instance()

    private lateinit var viewModel: VerifyOtpViewModel
    private lateinit var binding: ActivityVerifyOtpBinding
    /**
     * The running countdown is kept here so it can be cancelled before a new one starts or when
     * the activity is destroyed.
     */
    private var countdown: CountDownTimer? = null
    /**
     * Whole seconds still to go, read by onSaveInstanceState; it is 0 once the countdown finishes.
     */
    private var secondsLeft = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp)
        viewModel = ViewModelProviders.of(this, factory).get(VerifyOtpViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val mobile = intent.extras?.getString("key_user_mobile")
        // getInt gives 0 when the key is missing, and the whole value is null when there are no
        // extras.
        val timer = intent.extras?.getInt("key_otp_timer")

        viewModel.mobile = mobile
        viewModel.mutableTimer.value = timer
        // A recreated screen goes on with the seconds that were left.
        savedInstanceState?.let { viewModel.mutableTimer.value = it.getInt("key_otp_timer") }

        // The timer value is in seconds
        viewModel.timer.observe(this, Observer {
            // Seconds become milliseconds, e.g. 90 gives 90000. Each new value starts another
            // countdown, which replaces the one running.
            startCountdown((it ?: 0) * 1000)
        })
    }

    /**
     * Takes milliseconds. A value of zero or less makes CountDownTimer finish at once, which shows
     * the resend text straight away.
     */
    fun startCountdown(millis: Int) {
        // Cancelling first stops two timers from writing to subtitleView at the same time.
        countdown?.cancel()
        secondsLeft = millis / 1000
        countdown =
            object : CountDownTimer(millis.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // This is truncated the same way as the display: 89400 ms left gives 89, which
                    // shows as 01:29.
                    secondsLeft = (millisUntilFinished / 1000).toInt()
                    // Minutes and seconds are each wrapped to 0–59, so 125000 ms gives 02:05, and
                    // an hour or more would show only the remainder.
                    val time = String.format(
                        Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                    binding.subtitleView.text = time
                    // The view stays disabled until onFinish swaps in the enabled resend label.
                    binding.subtitleView.isEnabled = false
                }

                override fun onFinish() {
                    secondsLeft = 0
                    binding.subtitleView.text = getString(R.string.re_send)
                    binding.subtitleView.isEnabled = true
                }
            }.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved in whole seconds under the key that onCreate reads back, where it overrides the
        // intent's value.
        outState.putInt("key_otp_timer", secondsLeft)
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from touching the binding of a destroyed activity.
        countdown?.cancel()
        super.onDestroy()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}
}

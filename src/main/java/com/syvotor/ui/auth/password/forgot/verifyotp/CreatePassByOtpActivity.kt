/*
 * Runs the screen for creating a new password with an OTP and shows a countdown before a code can
 * be resent. onCreate binds a CreatePassByOtpViewModel, copies the mobile number and the timer
 * length in seconds from the intent into it, and restarts the countdown whenever the view model's
 * resendTime emits. Each tick stores the whole seconds left in secondsLeft, and
 * onSaveInstanceState saves that value so a recreated activity can restart from it rather than the
 * full length.
 */
package com.syvotor.ui.auth.password.forgot.verifyotp

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.auth.passwordreset.otp.CreatePassByOtpViewModel
import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import com.syvotor.R
import app.ui.binding.ActivityCreatePassByOtpBinding
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class CreatePassByOtpActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private lateinit var viewModel: CreatePassByOtpViewModel
    private lateinit var binding: ActivityCreatePassByOtpBinding
    private val factory: CreatePassByOtpViewModelFactory by instance()
    private var resendTimer: CountDownTimer? = null
    /**
     * Whole seconds still on the countdown, 0 once it finishes; this is the value saved across
     * recreation.
     */
    private var secondsLeft = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pass_by_otp)
        viewModel = ViewModelProviders.of(this, factory).get(CreatePassByOtpViewModel::class.java)
        binding.apply {
            lifecycleOwner = this@CreatePassByOtpActivity
            viewModel = this@CreatePassByOtpActivity.viewModel
        }

        // When the intent has no extras, both otpTime and mobile are null.
        val otpTime = intent.extras?.getInt("key_otp_timer")
        val mobile = intent.extras?.getString("key_user_mobile")

        viewModel.mutableResendTime.value = otpTime
        // A recreated screen goes on with the seconds that were left.
        savedInstanceState?.let { viewModel.mutableResendTime.value = it.getInt("key_otp_timer") }
        viewModel.mobile = mobile

        // The resend time is given in seconds; the timer runs in milliseconds.
        viewModel.resendTime.observe(this@CreatePassByOtpActivity, Observer<Int> {
            startResendTimer(it * 1000)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key_otp_timer", secondsLeft)
    }

    override fun onDestroy() {
        // Cancelling stops ticks from touching the binding after the activity is gone.
        resendTimer?.cancel()
        super.onDestroy()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    private fun startResendTimer(timerMillis: Int) {
        // Cancelling the earlier timer first keeps a single countdown writing to the label.
        resendTimer?.cancel()
        // Example: 90000 ms sets 90 seconds before the first tick arrives.
        secondsLeft = timerMillis / 1000
        resendTimer =
            object : CountDownTimer(timerMillis.toLong(), 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 59999 ms left counts as 59 seconds.
                    secondsLeft = (millisUntilFinished / 1000).toInt()
                    // Example: 125000 ms left shows 02:05; minutes wrap at 60, so an hour or more
                    // shows only the minutes within the hour.
                    val timer: String = String.format(
                        Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                    binding.thirdLabel.text = timer
                    // The label stays disabled while counting, so the resend action cannot be
                    // used.
                    binding.thirdLabel.isEnabled = false
                }

                // Once the countdown ends, the resend action becomes available again.
                override fun onFinish() {
                    secondsLeft = 0
                    binding.thirdLabel.text = getString(R.string.re_send)
                    binding.thirdLabel.isEnabled = true
                }
            }.start()
    }
}

/*
 * Drives the screen that sets a new password with an OTP and shows a resend countdown in the
 * footer text. onCreate passes the mobile number and the starting seconds from the intent to the
 * view model. On recreation it uses the seconds saved in the bundle instead. Every value emitted
 * by resendTime restarts the countdown. While the countdown runs, the footer shows mm:ss and is
 * disabled, and when it finishes it shows the resend text and is enabled again. secondsLeft
 * follows the timer so onSaveInstanceState can store what remains.
 */
package com.syvotor.ui.main.settings.password.forgot.verifyotp

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityCreatePasswordByOtpBinding
import app.settings.password.otp.CreatePasswordByOtpViewModel
import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import com.syvotor.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class CreatePasswordByOtpActivity : AppCompatActivity(), KodeinAware
{
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivityCreatePasswordByOtpBinding
    private lateinit var viewModel: CreatePasswordByOtpViewModel
    // Kept so a restart or onDestroy can cancel the running timer.
    private var countdownTimer: CountDownTimer? = null
    private var secondsLeft = 0
    
    private val factory: CreatePasswordByOtpViewModelFactory by instance()
    
    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password_by_otp)
        viewModel = ViewModelProviders.of(this, factory)
          .get(CreatePasswordByOtpViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
    
        val mobileNumber = intent.extras?.getString("key_user_mobile")
        // Bundle.getInt yields 0 when the key is absent, so a missing extra starts a zero-second
        // countdown rather than null.
        val otpTimer = intent.extras?.getInt("key_otp_timer")
    
        viewModel.mobile = mobileNumber
        viewModel.mutableResendTime.value = otpTimer
        // A recreated screen goes on with the seconds that were left.
        bundle?.let { viewModel.mutableResendTime.value = it.getInt("key_otp_timer") }
    
        viewModel.resendTime.observe(this, Observer
          {
              // resendTime carries seconds, and the timer takes milliseconds.
              startCountdownTimer(it * 1_000)
          })
    }
    
    private fun startCountdownTimer(duration: Int)
    {
        countdownTimer?.cancel()
        // Set before the first tick, so a save right after starting still stores the full
        // duration, for example 30_000 gives 30.
        secondsLeft = duration / 1_000
        countdownTimer =
            object : CountDownTimer(duration.toLong(), 1_000)
            {
                override fun onFinish()
                {
                    secondsLeft = 0
                    with(binding.footerText)
                    {
                        text = getString(R.string.re_send)
                        isEnabled = true
                    }
                }
    
                override fun onTick(millisUntilFinished: Long)
                {
                    // Integer division drops the partial second, so 29_600 ms stores 29.
                    secondsLeft = (millisUntilFinished / 1_000).toInt()
                    // For 95_000 ms, minutes 1 % 60 = 1 and seconds 95 % 60 = 35, which shows as
                    // "01:35".
                    val timeFormatted = String.format(
                      Locale.getDefault(), "%02d:%02d",
                      TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60L,
                      TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60L
                                                    )
                
                    with(binding.footerText)
                    {
                        text = timeFormatted
                        isEnabled = false
                    }
                }
            }.start()
    }
    
    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, where it overrides the intent value.
        outState.putInt("key_otp_timer", secondsLeft)
    }
    
    override fun onDestroy()
    {
        // Stops further onTick and onFinish calls from writing to the binding of a destroyed
        // activity.
        countdownTimer?.cancel()
        super.onDestroy()
    }
}

/*
 * Shows the splash screen, starts the StartApp SDK with the view model's startAppId, and hands
 * userLiveData to SplashUserObserver. startHomeOrLogin waits, then opens MainActivity if
 * viewModel.user is set and EnterPhoneActivity if it is not, and finishes this activity. The view
 * model's navigating flag stops that from happening more than once, and onStop cancels a pending
 * wait.
 */
package com.syvotor.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.splash.SplashUserObserver
import app.splash.SplashViewModel
import app.splash.SplashViewModelFactory
import app.ui.binding.ActivitySplashBinding
import com.syvotor.R
import com.syvotor.ui.auth.phone.EnterPhoneActivity
import com.syvotor.ui.main.MainActivity
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SplashActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val factory by instance<SplashViewModelFactory>()

    lateinit var viewModel: SplashViewModel
    private lateinit var binding: ActivitySplashBinding

    /**
     * Holds only the latest navigation coroutine. Each call to startHomeOrLogin replaces it, and
     * onStop cancels it.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = ViewModelProviders.of(this, factory).get(SplashViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        StartAppSDK.init(this, viewModel.startAppId, false)
        StartAppAd.disableSplash()
        StartAppAd.disableAutoInterstitial()
        viewModel.userLiveData.observe(this, SplashUserObserver(this))
    }

    override fun onRestart() {
        super.onRestart()
        // onStop cancelled any wait that was still pending, so navigation is tried again here with
        // no delay.
        startHomeOrLogin(0L)
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }

    fun startHomeOrLogin(delayTime: Long) {
        // GlobalScope is not tied to the activity, so this coroutine only stops early through job.
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(delayTime)
            // The flag is checked after the delay and set before startActivity, so when launches
            // overlap only the first one to get here navigates.
            if (viewModel.navigating) {
                return@launch
            }
            viewModel.navigating = true
            if (viewModel.user != null) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, EnterPhoneActivity::class.java))
            }
            finish()
        }
    }
}

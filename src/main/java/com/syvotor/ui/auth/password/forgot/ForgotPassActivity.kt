/*
 * Shows the forgot-password screen by inflating its data-binding layout, getting a
 * ForgotPassViewModel from the Kodein-injected factory and binding it, so the layout and view
 * model carry the screen's behaviour.
 */
package com.syvotor.ui.auth.password.forgot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.auth.forgotpass.ForgotPassViewModel
import app.auth.forgotpass.ForgotPassViewModelFactory
import com.syvotor.R
import app.ui.binding.ActivityForgotPassBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ForgotPassActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private lateinit var viewModel: ForgotPassViewModel
    private lateinit var binding: ActivityForgotPassBinding
    /**
     * Resolved lazily from the closest Kodein container, first read in onCreate.
     */
    private val factory: ForgotPassViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass)
        viewModel = ViewModelProviders.of(this, factory).get(ForgotPassViewModel::class.java)
        binding.apply {
            // Setting the lifecycle owner lets LiveData used by the layout update the views.
            lifecycleOwner = this@ForgotPassActivity
            viewModel = this@ForgotPassActivity.viewModel
        }
    }
}

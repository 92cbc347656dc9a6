/*
 * Shows the forgot-password screen. onCreate inflates the layout with data binding, builds a
 * ForgotPasswordViewModel through a factory supplied by Kodein, and hands it to the binding with
 * this activity as lifecycle owner, so bound LiveData values refresh the views while the screen is
 * active.
 */
package com.syvotor.ui.main.settings.password.forgot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityForgotPasswordBinding
import app.ui.password.forgot.ForgotPasswordViewModel
import app.ui.password.forgot.ForgotPasswordViewModelFactory
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ForgotPasswordActivity : AppCompatActivity(), KodeinAware
{
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewModel: ForgotPasswordViewModel
    
    // Resolved lazily from the closest Kodein container, so the first access in onCreate is where
    // the lookup happens.
    private val factory: ForgotPasswordViewModelFactory by instance()
    
    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        viewModel = ViewModelProviders.of(this, factory)
          .get(ForgotPasswordViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
    }
}

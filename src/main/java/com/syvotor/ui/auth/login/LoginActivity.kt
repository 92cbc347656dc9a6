/*
 * Shows the login screen. It inflates the data-binding layout, gets a LoginViewModel from the
 * Kodein-injected factory and binds it, then seeds the username from the mobile number in the
 * launching intent.
 */
package com.syvotor.ui.auth.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.auth.login.LoginViewModel
import app.auth.login.LoginViewModelFactory
import com.syvotor.R
import app.ui.binding.ActivityLoginBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class LoginActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding
    private val factory: LoginViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // ViewModelProviders keeps the same view model across configuration changes, so the
        // factory only builds one when this activity has none yet.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding.apply {
            // The lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@LoginActivity
            viewModel = this@LoginActivity.viewModel
        }

        // Without extras, null is passed to setUsername.
        viewModel.setUsername(intent.extras?.getString("key_user_mobile"))
    }
}

/*
 * Shows the sign-up screen, bound through data binding to a SignUpViewModel built by a factory
 * that Kodein supplies. The mobile number from the starting intent is copied onto the view model
 * before the model is handed to the layout.
 */
package com.syvotor.ui.auth.signup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.auth.signup.SignUpViewModel
import app.auth.signup.SignUpViewModelFactory
import app.ui.binding.ActivitySignUpBinding
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SignUpActivity : AppCompatActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private val factory: SignUpViewModelFactory by instance()

    private lateinit var viewModel: SignUpViewModel
    private lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // ViewModelProviders keeps the same model across configuration changes, so each recreation
        // writes the extra into the retained model again.
        viewModel = ViewModelProviders.of(this, factory).get(SignUpViewModel::class.java)
        binding.lifecycleOwner = this

        // This is null when the intent has no extras or lacks the key, and that null is passed on
        // to the view model unchanged.
        val mobile = intent.extras?.getString("key_user_mobile")
        viewModel.mobile = mobile
        binding.viewModel = viewModel
    }
}

package com.syvotor.ui.main.settings.password.forgot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.OtpBaseBinding
import app.ui.password.forgot.ForgotPasswordViewModel
import app.ui.password.forgot.ForgotPasswordViewModelFactory
import com.syvotor.R
import h.a.n.d
import j.a0.w
import j.b.k.l_2
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.TypeReference

class ForgotPasswordActivity : l_2(), KodeinAware
{
    override val kodein: Kodein by w.a(g.a.a.j0.a(this))
    private lateinit var binding: OtpBaseBinding
    private lateinit var viewModel: ForgotPasswordViewModel
    
    private val factory: ForgotPasswordViewModelFactory by w.a(this, g.a.a.a.a(ForgotPasswordViewModelToken()), null)
    
    override val kodeinContext: KodeinContext<*> get() = w.b()
    
    override val kodeinTrigger: KodeinTrigger? get() = null
    
    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)
        // The layout must be inflated before the view model is created and attached to the binding
        // below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        viewModel = d.a(this, factory)
          .a(ForgotPasswordViewModel::class.java)
        // Setting the lifecycle owner lets the binding observe LiveData in the view model, so
        // bound fields refresh while the activity is active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
    }
    
    // Type token used to look up the view model factory binding
    private class ForgotPasswordViewModelToken: TypeReference<ForgotPasswordViewModelFactory>()
}

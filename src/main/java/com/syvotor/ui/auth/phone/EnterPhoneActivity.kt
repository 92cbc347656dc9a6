/*
 * Shows the phone-entry screen. onCreate inflates the layout through data binding, gets an
 * EnterPhoneViewModel from a factory that Kodein supplies, and hands that model to the layout's
 * bindings.
 */
package com.syvotor.ui.auth.phone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.auth.phone.EnterPhoneViewModel
import app.auth.phone.EnterPhoneViewModelFactory
import app.ui.binding.ActivityEnterPhoneBinding
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class EnterPhoneActivity : AppCompatActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    /**
     * This is resolved lazily from the Kodein container on first use, which happens in onCreate.
     */
    private val factory: EnterPhoneViewModelFactory by instance()

    private lateinit var viewModel: EnterPhoneViewModel
    private lateinit var binding: ActivityEnterPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_phone)
        viewModel = ViewModelProviders.of(this, factory).get(EnterPhoneViewModel::class.java)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not be
        // observed, so the views would not follow its changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }
}

/*
 * Binds the activity_settings layout to a MenuViewModel built by a Kodein-injected factory; the
 * activity adds no logic beyond that wiring.
 */
package com.syvotor.ui.main.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.syvotor.R
import app.ui.binding.ActivitySettingsBinding
import app.ui.menu.MenuViewModel
import app.ui.menu.MenuViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SettingsActivity : AppCompatActivity(), KodeinAware{

    override val kodein by closestKodein()
    private val factory: MenuViewModelFactory by instance()
    lateinit var binding: ActivitySettingsBinding
    lateinit var viewModel: MenuViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_settings)
        // The factory is used only when no MenuViewModel exists yet, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(MenuViewModel::class.java)
        // Without a lifecycle owner, LiveData read by the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

    }
}

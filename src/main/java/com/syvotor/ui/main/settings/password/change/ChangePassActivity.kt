/*
 * Inflates activity_change_pass through data binding and hands it a ChangePassViewModel obtained
 * via a Kodein-injected factory; the activity holds no other state.
 */
package com.syvotor.ui.main.settings.password.change

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.syvotor.R
import app.ui.binding.ActivityChangePassBinding
import app.ui.password.change.ChangePassViewModel
import app.ui.password.change.ChangePassViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ChangePassActivity : AppCompatActivity(), KodeinAware{

    override val kodein by closestKodein()
    private val factory: ChangePassViewModelFactory by instance()
    lateinit var binding: ActivityChangePassBinding
    lateinit var viewModel: ChangePassViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_pass)
        // The factory is consulted only when this activity's ViewModelStore has no
        // ChangePassViewModel yet, so rotation reuses the existing instance.
        viewModel = ViewModelProviders.of(this, factory).get(ChangePassViewModel::class.java)
        // Gives the binding a lifecycle so LiveData in the layout updates the views only while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }
}

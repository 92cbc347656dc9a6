/*
 * Hosts the main screen: it inflates the data-bound layout, gets a DrawerViewModel from the
 * injected factory, gives it the drawer layout, fills the navigation list and adds the dashboard
 * fragment. A back press closes the drawer if it is open. Otherwise it shows the exit dialog.
 */
package com.syvotor.ui.main

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.syvotor.R
import app.ui.binding.ActivityMainBindingImpl
import app.drawer.DrawerAdapter
import app.drawer.DrawerViewModel
import app.drawer.DrawerViewModelFactory
import app.network.viewmodel.DashboardFragment
import app.ui.dialog.ExitDialogFragment
import app.util.addFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MainActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container, so it is first read inside onCreate, when the
     * view model is built.
     */
    private val factory: DrawerViewModelFactory by instance()

    lateinit var viewModel: DrawerViewModel
    lateinit var binding: ActivityMainBindingImpl

    /**
     * Uses binding, which is lateinit, so this depends on onCreate having already assigned it.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            ExitDialogFragment.newInstance().show(supportFragmentManager, ExitDialogFragment.ExitDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        viewModel = ViewModelProviders.of(this, factory).get(DrawerViewModel::class.java)

        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        // The view model keeps a reference to the drawer view. This must follow the binding
        // assignment above.
        viewModel.drawerLayout = binding.drawerLayout

        // The adapter shares the same view model instance that the binding uses.
        val adapter = DrawerAdapter(this, viewModel)
        binding.navRecyclerView.adapter = adapter

        addFragment(this, DashboardFragment.newInstance(), R.id.fragment_container)
    }

}

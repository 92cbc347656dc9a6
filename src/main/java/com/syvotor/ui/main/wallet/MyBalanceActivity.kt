/*
 * Shows the wallet balance screen. The layout is bound to a MyBalanceViewModel built through an
 * injected factory, and each non-null walletData value rebuilds the transaction list adapter. The
 * activity also receives messages from the view model and shows them as snackbars.
 */
package com.syvotor.ui.main.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.livedata.bridge.nonNull
import app.livedata.bridge.observe
import app.util.snackbar
import com.syvotor.R
import app.callback.MessageCallback
import app.ui.binding.ActivityMyBalanceBinding
import app.wallet.history.BalanceViewModelFactory
import app.wallet.history.MyBalanceViewModel
import app.wallet.history.TransactionAdapter
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MyBalanceActivity : AppCompatActivity(), KodeinAware, MessageCallback
{
    override val kodein by closestKodein()
    private val factory : BalanceViewModelFactory by instance()
    private lateinit var viewModel : MyBalanceViewModel
    private lateinit var binding : ActivityMyBalanceBinding

    override fun showMessage(message : String)
    {
        // Relies on binding having been set in onCreate, so messages must not arrive before
        // setContentView has run.
        binding.root.snackbar(message)
    }

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_balance)
        viewModel = ViewModelProviders.of(this, factory).get(MyBalanceViewModel::class.java)
        // Lets LiveData expressions in the layout update while this activity is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Registers this activity as the showMessage target. It is set after binding, so the
        // snackbar already has a root view.
        viewModel.messageSink = this
        // Null values are filtered out first, and each emission replaces the whole adapter.
        viewModel.walletData.nonNull().observe(this) {
            binding.listView.adapter = TransactionAdapter(this, it.transactions)
        }
    }
}

/*
 * Hosts the bank withdrawal form. A BankRedeemViewModel is created through an injected factory and
 * bound to the layout. Once the view model's user is available, its user_id is passed to
 * fetchBank.
 */
package com.syvotor.ui.main.wallet.redeem.bank

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.livedata.bridge.nonNull
import app.livedata.bridge.observe
import app.ui.binding.ActivityBankRedeemBinding
import app.wallet.redeem.bank.BankRedeemViewModel
import app.wallet.redeem.bank.BankRedeemViewModelFactory
import com.syvotor.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class BankRedeemActivity : AppCompatActivity(), KodeinAware
{
    override val kodein by closestKodein()
    // Resolved lazily from the container found by closestKodein, so it is first read inside
    // onCreate.
    private val factory : BankRedeemViewModelFactory by instance()
    private lateinit var viewModel : BankRedeemViewModel
    private lateinit var binding : ActivityBankRedeemBinding

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_redeem)
        viewModel = ViewModelProviders.of(this, factory).get(BankRedeemViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        // Runs for every non-null user value, so each new emission triggers another fetchBank
        // call.
        viewModel.user.nonNull().observe(this) {
            viewModel.fetchBank(it.user_id)
        }
    }
}

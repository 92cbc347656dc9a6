/*
 * Runs the Paytm redeem screen and binds a PaytmViewModel, built by the Kodein-injected factory,
 * to the layout. It watches two LiveData streams from that view model. The user stream passes each
 * user's user_id to setUserMobile. The redeem-response stream either shows the server message as
 * an error or opens RedeemSuccessActivity.
 */
package com.syvotor.ui.main.wallet.redeem.paytm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityPaytmRedeemBinding
import app.wallet.redeem.paytm.PaytmViewModel
import app.wallet.redeem.paytm.PaytmViewModelFactory
import app.wallet.redeem.paytm.RedeemResultSetter
import com.syvotor.R
import com.syvotor.ui.main.wallet.redeem.RedeemSuccessActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class PaytmRedeemActivity : AppCompatActivity(), KodeinAware {

    override val kodein by closestKodein()

    private val factory by instance<PaytmViewModelFactory>()

    private lateinit var binding: ActivityPaytmRedeemBinding
    lateinit var viewModel: PaytmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paytm_redeem)
        // Getting the view model through ViewModelProviders keeps the same instance across
        // configuration changes, so these observers reattach to it.
        viewModel = ViewModelProviders.of(this, factory).get(PaytmViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.getUser().observe(this, Observer { viewModel.setUserMobile(it.user_id) })
        viewModel.getRedeemResponseLiveData().observe(this, Observer {
            // Any status other than 200, such as 400, only puts the message into errorMessage for
            // the bound layout and stays on this screen.
            if (it.status != 200) {
                viewModel.errorMessage.value = it.message
            } else {
                val intent = Intent(this, RedeemSuccessActivity::class.java)
                // RedeemResultSetter is handed the intent before the success screen starts.
                RedeemResultSetter(this).invoke(intent)
                startActivity(intent)
            }
        })
    }
}

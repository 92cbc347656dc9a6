/*
 * Lets the user choose a withdrawal method and opens the matching redeem screen. Both radio
 * buttons share one listener that keeps them mutually exclusive and stores the checked button's
 * label in selectedOption. The submit button reads that label to pick the next activity. The
 * header supplies a title and a back action, and an ad fragment fills the adView container.
 */
package com.syvotor.ui.main.wallet.redeem

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.util.addFragment
import com.syvotor.R
import com.syvotor.ads.banner.config.AdConfig
import com.syvotor.ui.main.wallet.redeem.bank.BankRedeemActivity
import com.syvotor.ui.main.wallet.redeem.paytm.PaytmRedeemActivity

class RedeemOptionActivity : AppCompatActivity(),CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking the other button calls this listener again with isChecked false. This guard
        // ignores that call, so the listener does not loop.
        if (isChecked){
            when(buttonView?.id){
                R.id.rbPaytm -> {
                    selectedOption = findViewById<RadioButton>(R.id.rbPaytm).text.toString()
                    findViewById<RadioButton>(R.id.rbBank).isChecked = false
                }

                R.id.rbBank -> {
                    selectedOption = findViewById<RadioButton>(R.id.rbBank).text.toString()
                    findViewById<RadioButton>(R.id.rbPaytm).isChecked = false
                }
            }
        }
    }

    /**
     * Holds the checked button's label text. It starts as Paytm, so submitting without touching
     * the buttons opens the Paytm screen.
     */
    private var selectedOption = "Paytm"

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_option)

        findViewById<RadioButton>(R.id.rbPaytm).setOnCheckedChangeListener(this)

        findViewById<RadioButton>(R.id.rbBank).setOnCheckedChangeListener(this)

        findViewById<View>(R.id.headerLayout).run{
            this.findViewById<TextView>(R.id.headerText).text = getString(R.string.choose_withdrawal_options)
            this.findViewById<AppCompatImageView>(R.id.headerBack).setOnClickListener {
                finish()
            }
        }

        findViewById<Button>(R.id.buttonSubmit).setOnClickListener {

            // Only an exact match with Paytm opens the Paytm screen. Any other label goes to the
            // bank screen.
            if(selectedOption == "Paytm"){

                Intent(this,PaytmRedeemActivity::class.java).also {

                    // A negative request code means no result is delivered back to this activity.
                    startActivityForResult(it,-1)
                }
            }else{

                Intent(this,BankRedeemActivity::class.java).also {

                    startActivityForResult(it,-1)
                }
            }
        }
        addFragment(this, AdConfig.getInstance(), R.id.adView)
    }
}

/*
 * Confirms a submitted withdrawal. It shows the amount passed in the key_balance extra, today's
 * date from currentDate and a fixed delivery message. The back arrow and the check-balance button
 * both just close the screen.
 */
package com.syvotor.ui.main.wallet.redeem

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import app.util.currentDate
import com.syvotor.R

class RedeemSuccessActivity : AppCompatActivity(){

    val message ="You will receive the withdrawal amount in your Paytm/Bank Account within 3 - 7 working days."
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_success)
        findViewById<View>(R.id.toolbar).run {
            this.findViewById<AppCompatImageView>(R.id.headerBack).setOnClickListener {
                finish()
            }
        }

        findViewById<View>(R.id.toolbar).run {
            this.findViewById<TextView>(R.id.headerText).text = getString(R.string.app_name)
        }

        findViewById<TextView>(R.id.textAmount).run {
            // If the intent has no extras or no key_balance string, null is passed into the inr
            // format string.
            intent?.extras?.getString("key_balance").also {
                text = getString(R.string.inr,it)
            }
        }

        // Finishes rather than opening a balance screen, which returns to whatever activity lies
        // beneath.
        findViewById<Button>(R.id.buttonCheckBalance).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.textCurrentDate).text = currentDate()

        findViewById<TextView>(R.id.textMessage).text = message
    }
}

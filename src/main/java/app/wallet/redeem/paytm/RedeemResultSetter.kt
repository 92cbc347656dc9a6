/*
 * Writes the view model's last redeem amount into the given intent under key_balance, then
 * finishes the activity.
 */
package app.wallet.redeem.paytm

import android.content.Intent
import com.syvotor.ui.main.wallet.redeem.paytm.PaytmRedeemActivity

class RedeemResultSetter(private val activity: PaytmRedeemActivity) : (Intent) -> Unit{
    override fun invoke(intent: Intent) {
        intent.putExtra("key_balance", activity.viewModel.getAmount())
        activity.finish()
    }
}

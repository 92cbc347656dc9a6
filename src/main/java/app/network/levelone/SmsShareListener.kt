/*
 * Handles taps on a referral row's phone icon by opening an SMS composer addressed to that
 * referral's mobile number. The message body comes from the sharing_message resource, filled with
 * the adapter's referralCode. The code is read at click time, not when the listener is built.
 */
package app.network.levelone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.syvotor.R
import com.syvotor.data.models.LevelOneReferralsResponse

class SmsShareListener(
    private val adapter: LevelOneReferralAdapter,
    private val referral: LevelOneReferralsResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null view or a view without context ends the click with nothing done.
        if (v?.context == null)
            return

        val phoneNumber = referral.mobile
        // The adapter's referralCode is placed into the sharing_message string resource.
        val message = v.context.getString(R.string.sharing_message, adapter.referralCode)

        try {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.type = "vnd.android-dir/mms-sms"

            // The address and sms_body extras prefill the recipient and text in the messaging app.
            sendIntent.putExtra("address", phoneNumber.toString())
            sendIntent.putExtra("sms_body", message)

            v.context.startActivity(sendIntent)
        } catch (anf: ActivityNotFoundException) {
            // No app is available to send the SMS
        }

    }
}

/*
 * Turns a tap on a referral row into an outgoing intent. The type given at construction picks the
 * branch: 0 opens an SMS view addressed to the referral's mobile, and any other value opens the
 * dialer with that mobile. The intent starts from the tapped view's own context. When no app can
 * handle it, the tap ends with no visible result.
 */
package app.network.levelone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.syvotor.data.models.LevelOneReferralsResponse

/**
 * Click listener of a referral row's message icon (type 0), which opens a text message addressed to
 * the referral's mobile, and of its profile image (type 1), which opens the dialer with that mobile.
 */
class ReferralClickListener(
    private val type: Int,
    private val referral: LevelOneReferralsResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without a context no activity can be started, so the tap is ignored.
        val context = v?.context ?: return

        val intent = if (type == 0) {
            // The same SMS form as SmsShareListener, without its sharing text.
            Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms").putExtra("address", referral.mobile)
        } else {
            // For a mobile of 5550100 the URI is tel:5550100, so the dialer opens with that number
            // filled in and does not place the call.
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${referral.mobile}"))
        }
        try {
            context.startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            // No app is available to send the SMS or dial
        }
    }
}

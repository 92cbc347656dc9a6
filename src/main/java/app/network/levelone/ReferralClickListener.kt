package app.network.levelone

import android.view.View
import com.syvotor.data.models.LevelOneReferralsResponse

/**
 * Click listener of a referral row's message icon (type 0) and profile image (type 1). Its action
 * cannot be recovered from the callers, so a tap does nothing.
 */
class ReferralClickListener(
    private val type: Int,
    private val referral: LevelOneReferralsResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

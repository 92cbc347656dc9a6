/*
 * Backs the menu screen. It exposes the referral data and the user LiveData, both taken from the
 * repository when the view model is built, and offers click handlers that each use the clicked
 * View's context to open another screen. Most handlers pass a target activity class to
 * ViewUtils.startActivity. openAppUrl builds its own view intent instead. No state changes between
 * calls, so the handlers can run in any order.
 */
package app.ui.menu

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.repository.UserRepository
import app.util.ViewUtils
import com.syvotor.BuildConfig
import com.syvotor.R
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.profile.ProfileActivity
import com.syvotor.ui.main.settings.password.change.ChangePassActivity
import com.syvotor.ui.main.settings.password.forgot.ForgotPasswordActivity
import com.syvotor.ui.main.support.about.AboutUsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.support.video.HelpVideoActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity

class MenuViewModel(repository: UserRepository) : BaseViewModel() {

    /**
     * Both LiveData objects are obtained once, at construction, and held for the view model's
     * whole life.
     */
    val referralData: LiveData<ReferralData> = repository.getReferralData()
    val user: LiveData<User> = repository.getUser()

    fun openProfile(view: View) {
        ViewUtils.startActivity(view.context, ProfileActivity::class.java)
    }


    fun openHelpVideo(view: View) {
        ViewUtils.startActivity(view.context, HelpVideoActivity::class.java)
    }

    fun openMyBalance(view: View) {
        ViewUtils.startActivity(view.context, MyBalanceActivity::class.java)
    }

    fun openAboutUs(view: View) {
        ViewUtils.startActivity(view.context, AboutUsActivity::class.java)
    }

    fun openPrivacyPolicy(view: View) {
        ViewUtils.startActivity(view.context, PrivacyPolicyActivity::class.java)
    }

    fun openMyNetwork(view: View) {
        ViewUtils.startActivity(view.context, MyNetworkActivity::class.java)
    }

    /**
     * Fills the app_url string resource with the application ID, parses the result as a Uri and
     * starts whichever activity handles ACTION_VIEW for it. It calls startActivity on the view's
     * context directly rather than going through ViewUtils.
     */
    fun openAppUrl(view: View) {
        val appUrl = view.context.getString(R.string.app_url, BuildConfig.APPLICATION_ID)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        view.context.startActivity(intent)
    }

    fun openRedeemOptions(view: View) {
        ViewUtils.startActivity(view.context, RedeemOptionActivity::class.java)
    }

    fun openForgotPassword(view: View) {
        ViewUtils.startActivity(view.context, ForgotPasswordActivity::class.java)
    }

    fun openChangePassword(view: View) {
        ViewUtils.startActivity(view.context, ChangePassActivity::class.java)
    }
}

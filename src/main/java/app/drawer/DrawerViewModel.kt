/*
 * Backs the navigation drawer. It holds the signed-in user as LiveData taken from UserRepository.
 * It offers click handlers that start activities or share text from the clicked view's own
 * context. It opens the drawer only after a DrawerLayout has been assigned from outside, so the
 * host must set drawerLayout before calling openDrawer.
 */
package app.drawer

import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.R
import com.syvotor.data.db.entities.User
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.profile.ProfileActivity
import com.syvotor.ui.main.settings.SettingsActivity
import app.util.share

class DrawerViewModel(userRepository: UserRepository) : BaseViewModel() {
    /**
     * Fetched once at construction; observers and the userId getter share this same LiveData
     * instance.
     */
    val userLiveData: LiveData<User> = userRepository.getUser()
    /**
     * Stays null until it is set from outside; openDrawer does nothing until then.
     */
    var drawerLayout : DrawerLayout? = null
    /** The signed-in user's referral code, read when asked (null until the user row loads). */
    val userId: String? get() = userLiveData.value?.user_id

    /**
     * Launches ProfileActivity, the same target as openProfile.
     */
    fun openProfileDetails(view: View){
        view.apply {
            context.startActivity(Intent(context, ProfileActivity::class.java), null)
        }
    }

    fun openNetwork(view:View){
        view.apply {
            context.startActivity(Intent(context,MyNetworkActivity::class.java), null)
        }
    }

    fun openProfile(view: View){
        view.apply {
            context.startActivity(Intent(context, ProfileActivity::class.java), null)
        }
    }

    /**
     * Fills the sharing message from the userId argument, not from the userId property.
     */
    fun shareUserId(view: View,userId: String){
        view.apply {
            context.share(context.getString(R.string.sharing_message, userId))
        }
    }

    fun openSettings(view: View){
        view.apply {
            context.startActivity(Intent(context, SettingsActivity::class.java), null)
        }
    }

    /**
     * Opens from the start edge, which is left in left-to-right layouts and right in right-to-left
     * ones.
     */
    fun openDrawer() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }
}

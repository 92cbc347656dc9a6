/*
 * Backs the dashboard screen. It exposes the repository's user, referral and app data as LiveData
 * and runs a single referral fetch per instance, then the user fetch. That fetch runs in a
 * coroutine on the main dispatcher, combined with the base class's fetches context. Errors go to
 * messageSink when one is set. It also holds click handlers the layout can bind to: opening other
 * screens, copying the user id and sharing a referral message.
 */
package app.network.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import app.util.share
import app.util.ViewUtils
import com.syvotor.R
import com.syvotor.data.db.entities.AppData
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel(private val repository: UserRepository) : BaseViewModel() {

    // Set on the first fetch and never cleared, so referral data is fetched once
    private var fetchStarted : Boolean = false

    /**
     * Taken once at construction, so every recreated view observes the same LiveData.
     */
    val userData = repository.getUser()

    val referralData = repository.getReferralData()

    private val appData = repository.getAppData()
    fun getAppData(): LiveData<AppData> {
        return appData
    }

    /**
     * The flag is read and set on the main dispatcher, so if userData emits twice the second
     * launch returns at the check below.
     */
    fun fetchReferralData(userId : String) = CoroutineScope(Dispatchers.Main + fetches).launch {

        if(fetchStarted) return@launch

        try {
            // Set before the network calls, so a call made while the first is still running also
            // returns early.
            fetchStarted = true
            // Referral data loads before the user; if fetchReferralData throws, fetchUserById is skipped and,
            // since the flag stays set, nothing retries.
            repository.fetchReferralData(userId)
            repository.fetchUserById(userId)

        } catch (e: NetworkException) {
            // Shown only when a sink is set, as are other exceptions.
            messageSink?.showMessage(e.message!!)
        }catch (e: Exception) {
            // Falls back to toString when the exception has no message.
            messageSink?.showMessage(e.message ?: e.toString())
        }
    }

    fun openBalance(view : View){
        val intent = Intent(view.context, MyBalanceActivity::class.java)
        view.context.startActivity(intent)
    }
    fun openNetwork(view : View){
        val intent = Intent(view.context, MyNetworkActivity::class.java)
        view.context.startActivity(intent)
    }
    fun openRedeem(view : View){
        val context = view.context ?: return
        val intent = Intent(context, RedeemOptionActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Copies the user id as plain text with an empty clip label, then confirms with a toast.
     */
    fun copyReferralCode(view : View, userId : String){
        val clipboard: ClipboardManager = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("", "" + userId)
        clipboard.setPrimaryClip(clip)
        ViewUtils.showToast(view.context, "Refer code copied")
    }

    fun shareReferral(view : View, userId: String){
        // The sharing_message resource is formatted with userId as its argument.
        val message = view.context.getString(R.string.sharing_message,userId)
        view.context.share(message)
    }

    fun shareOnWhatsApp(view : View, userId: String){
        val message = view.context.getString(R.string.sharing_message,userId)
        view.context.share(message,"com.whatsapp")
    }

}

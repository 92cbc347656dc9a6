/*
 * View model for the splash screen. It exposes app data and user LiveData from SplashRepository
 * and starts a background refresh of app data when it is created. On a click it opens the
 * phone-entry screen or the main screen, depending on whether user has been set.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.repository.SplashRepository
import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.User
import com.syvotor.ui.auth.phone.EnterPhoneActivity
import com.syvotor.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(private val repository: SplashRepository) : BaseViewModel() {

    val appDataLiveData: LiveData<AppData> = repository.getAppData()
    val userLiveData: LiveData<User> = repository.getUser()
    var user: User? = null //to be set from userLiveData if user is present

    val startAppId = repository.startAppId
    var navigating = false

    init {
        // Runs on the IO dispatcher in a new scope of its own, not under fetches.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                repository.getAndSaveAppData()
            } catch (e: Exception) {
                // a failed refresh is ignored
            }
        }
    }

    fun openNextScreen(clickedView: View) {
        navigating = true
        // The user stays null until an emission sets it, and then EnterPhoneActivity opens; any
        // other user opens MainActivity.
        if (user == null) {
            val context = clickedView.context
            val intent = Intent(context, EnterPhoneActivity::class.java)
            (clickedView.context as Activity).finish()
            context.startActivity(intent, null)
        } else {
            val context = clickedView.context
            val intent = Intent(context, MainActivity::class.java)
            (clickedView.context as Activity).finish()
            context.startActivity(intent, null)
        }
    }

    fun openUrl(clickedView: View, url: String) {
        clickedView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

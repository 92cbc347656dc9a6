/*
 * Requests a one-time password for a mobile number and, on a 200 status, moves to the OTP password
 * screen. The number is sent without local checks. Non-200 replies and exceptions are written to
 * errorMessage, and loading is set around the request.
 */
package app.ui.password.forgot

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.data.db.entities.User
import com.syvotor.ui.main.settings.password.forgot.verifyotp.CreatePasswordByOtpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    val repository: UserRepository,
) : BaseViewModel() {

    val user: LiveData<User> = repository.getUser()

    fun sendOtp(view: View, mobile: String) {
        errorMessage.value = ""

        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true

            try {
                val response = repository.sendOtp(mobile)

                // The next screen receives the mobile number and the server's resend time under
                // the two extra keys. The current activity is finished before the new one starts.
                if (response.status == 200) {
                    val intent = Intent(view.context, CreatePasswordByOtpActivity::class.java)
                    intent.putExtra("key_user_mobile", mobile)
                    intent.putExtra("key_otp_timer", response.otp_resend_time)
                    (view.context as Activity).finish()
                    view.context.startActivity(intent, null)
                } else {
                    errorMessage.value = response.message
                }

            } catch (e: NetworkException) {
                // NetworkException is caught ahead of the general Exception. Both catch paths
                // reset loading themselves and return early.
                errorMessage.value = e.message
                loading.value = false
                return@launch
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
                loading.value = false
                return@launch
            }
            loading.value = false
        }
    }
}

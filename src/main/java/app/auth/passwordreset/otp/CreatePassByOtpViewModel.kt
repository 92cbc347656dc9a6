package app.auth.passwordreset.otp

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import app.util.ViewUtils
import com.google.android.gms.safetynet.SafetyNet
import com.syvotor.ui.main.MainActivity
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Logged-out password reset: checks the OTP form locally, gets a reCAPTCHA token, sets the new
 * password and, since the server answers with the user, opens the main screen.
 */
class CreatePassByOtpViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    var mobile: String? = null

    var otp: String? = null

    var newPassword: String? = null

    var retypePassword: String? = null

    val mutableResendTime = MutableLiveData<Int>()

    val resendTime: LiveData<Int> = mutableResendTime

    fun resetPassword(view: View) {
        errorMessage.value = ""
        if (otp?.length != 6) {
            errorMessage.value = "Enter valid OTP"
            return
        }
        if ((newPassword?.length ?: 0) < 6) {
            errorMessage.value = "Minimum password length is 6 char"
            return
        }
        if (retypePassword != newPassword) {
            errorMessage.value = "New password and Retype password is not match"
            return
        }
        SafetyNet.getClient(view.context)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener {
                // A null token stops the reset with no message; failures are ignored.
                it.tokenResult?.let {
                    createPasswordByOtp(view, it)
                }
            }
    }

    fun resendOtp(view: View) {
        // A disabled view means the countdown is still running.
        if (!view.isEnabled) return
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                val response = repository.sendOtp(mobile!!)
                if (response.status != HttpURLConnection.HTTP_OK) {
                    ViewUtils.showToast(view.context, response.message)
                } else {
                    mutableResendTime.value = response.otp_resend_time
                }
            } catch (e: NetworkException) {
                ViewUtils.showToast(view.context, e.message.toString())
            } catch (e: Exception) {
            }
            loading.value = false
        }
    }

    private fun createPasswordByOtp(view: View, captcha: String) = CoroutineScope(Dispatchers.Main).launch {
        errorMessage.value = ""
        loading.value = true
        try {
            val response = repository.createPasswordByOtp(mobile!!, newPassword!!, otp!!, captcha)
            if (response.status != HttpURLConnection.HTTP_OK) {
                errorMessage.value = response.message
            } else {
                // The repository has saved the returned user, so the app continues logged in.
                view.context.startActivity(Intent(view.context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        } catch (e: NetworkException) {
            errorMessage.value = e.message
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
        loading.value = false
    }
}

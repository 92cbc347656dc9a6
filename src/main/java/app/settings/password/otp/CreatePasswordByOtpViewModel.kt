/*
 * Checks the OTP and the new password, gets a reCAPTCHA token from SafetyNet, then asks the
 * repository to set the password for `mobile`. It can also request a new OTP and publish the
 * resend delay. The view writes `mobile`, `otp`, `newPassword` and `retypePassword` before calling
 * `onSubmit`. The password request is only reached from `onSubmit`'s success listener. Errors go
 * to `errorMessage`, and `loading` is on while a request runs.
 */
package app.settings.password.otp

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import com.syvotor.data.models.AuthResponse
import app.repository.UserRepository
import com.google.android.gms.safetynet.SafetyNet
import app.util.ViewUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class CreatePasswordByOtpViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    var mobile: String? = null

    var otp: String? = null

    var newPassword: String? = null

    var retypePassword: String? = null

    val mutableResendTime = MutableLiveData<Int>()

    /**
     * Read-only view of `mutableResendTime`, which `resendOtp` updates only after a 200 status,
     * with `response.otp_resend_time`.
     */
    val resendTime: LiveData<Int> = mutableResendTime

    /**
     * The checks run in order and stop at the first failure. For example, an `otp` of "12345" or
     * null fails the length check (null is not 6), and a null `newPassword` counts as length 0.
     */
    fun onSubmit(view: View) {
        // Clears the previous error so a message from an earlier attempt does not linger.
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
        // The token request is asynchronous. A success with a null `tokenResult` does nothing,
        // with no error and no request.
        SafetyNet.getClient(view.context)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener {
                it.tokenResult?.let {
                    createPasswordByOtp(view, it)
                }
            }.addOnFailureListener {
                errorMessage.value = it.message ?: it.toString()
            }
    }

    fun resendOtp(view: View) {
        // Taps on a disabled view are ignored, so the caller can block resends by disabling the
        // view.
        if (!view.isEnabled) return
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {

                // If `mobile` is null, `!!` throws `NullPointerException`, which the general
                // `Exception` branch shows as a toast.
                val response = repository
                    .sendOtp(mobile!!)
                if (response.status != HttpURLConnection.HTTP_OK) {
                    ViewUtils.showToast(view.context, response.message)
                } else {
                    mutableResendTime.value = response.otp_resend_time
                }
            } catch (e: NetworkException) {
                ViewUtils.showToast(view.context, e.message.toString())
            } catch (e: Exception) {
                ViewUtils.showToast(view.context, e.message ?: e.toString())
            }
            // Reached after success, a non-200 status or any caught exception, so `loading` always
            // ends false.
            loading.value = false
        }
    }

    /**
     * Runs on the main dispatcher so `LiveData` values can be set directly around the suspending
     * repository call.
     */
    private fun createPasswordByOtp(view: View, captcha: String) = CoroutineScope(Dispatchers.Main).launch {
        errorMessage.value = ""
        loading.value = true
        try {
            // The otp and newPassword assertions rely on the checks in onSubmit; mobile must
            // already be set.
            val response = repository.createPasswordByOtp(
                mobile!!, newPassword!!, otp!!, captcha
            )
            // Unlike `resendOtp`, a failure here goes to `errorMessage` rather than a toast.
            if (response.status != HttpURLConnection.HTTP_OK) {
                errorMessage.value = response.message
            } else {
                onPasswordCreated(view, response)
            }
        } catch (e: NetworkException) {
            errorMessage.value = e.message
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
        // Also reached if `onPasswordCreated` throws, since that call is inside the `try`.
        loading.value = false
    }

    /** The new password is saved: this screen closes with the server's message. */
    protected open fun onPasswordCreated(view: View, response: AuthResponse) {
        (view.context as Activity).finish()
        ViewUtils.showToast(view.context, response.message)
    }

}

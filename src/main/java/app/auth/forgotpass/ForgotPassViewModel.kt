/*
 * Requests a one-time password for a mobile number and, on a 200 status, opens the screen where a
 * new password is set with that code. The number and the resend timer go to that screen as extras.
 * Errors and the busy flag go through errorMessage and loading from BaseViewModel, which the view
 * observes.
 */
package app.auth.forgotpass

import android.content.Intent
import android.view.View
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.ui.auth.password.forgot.verifyotp.CreatePassByOtpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPassViewModel(
        private val repository: UserRepository
) : BaseViewModel() {

    fun sendOTP(view: View, mobile: String) {

        // Clears any earlier error before a new attempt.
        errorMessage.value = ""

        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                val otpResponse = repository.sendOtp(mobile)
                // A null response also lands here, since null is not 200, and then the shown error
                // is null.
                if (otpResponse?.status != 200) {
                    errorMessage.value = otpResponse?.message

                } else {
                    view.context.startActivity(
                            Intent(view.context, CreatePassByOtpActivity::class.java).apply {
                                putExtra("key_user_mobile", mobile)
                                putExtra("key_otp_timer", otpResponse.otp_resend_time)
                            }
                    )


                }


            } catch (e: NetworkException) {
                errorMessage.value = e.message
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
            // Runs after success and after either caught failure, so the busy flag is cleared on
            // both paths.
            loading.value = false
        }
    }
}

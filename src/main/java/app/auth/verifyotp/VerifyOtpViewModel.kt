/*
 * Handles the OTP step: submitOtp first gets a SafetyNet reCAPTCHA token, and only a successful
 * token response leads to verifyOtp. verifyOtp sends the mobile, token and code to the repository
 * and opens MainActivity on status 200. resendOtp asks the repository for a new code and publishes
 * the resend delay through mutableTimer, which timer exposes read-only. The caller must set mobile
 * before either request.
 */
package app.auth.verifyotp

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.syvotor.ui.main.MainActivity
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyOtpViewModel(private val repository: UserRepository) : BaseViewModel() {

	val mutableTimer = MutableLiveData<Int?>()
	val timer: LiveData<Int?>
		get() = mutableTimer

	var mobile: String? = null

	/**
	 * Does nothing with a reCAPTCHA failure; submitOtp shows it through the listener added after this one.
	 */
	object IgnoreFailureListener : OnFailureListener {
		override fun onFailure(e: Exception) {
		}
	}

	fun submitOtp(view: View, otp: String) {
		errorMessage.value = ""
		SafetyNet.getClient(view.context)
			.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
			.addOnSuccessListener(OnSuccessListener { tokenResponse ->
				tokenResponse.tokenResult?.let {
					verifyOtp(view, otp, it)
				}
			}).addOnFailureListener(IgnoreFailureListener)
			.addOnFailureListener { errorMessage.value = it.message ?: it.toString() }
	}


	fun verifyOtp(view: View, otp: String, token: String) =
		CoroutineScope(Dispatchers.Main).launch {
			loading.value = true
			try {
				val result = repository.verifyOtp(
					mobile = mobile!!,
					token = token,
					otp = otp
				)

				if (result.status != 200) {
					errorMessage.value = result.message
				} else {
					val context = view.context
					val intent = Intent(context, MainActivity::class.java).apply {
						// Clearing the task leaves MainActivity as the only screen, so Back cannot
						// return to the sign-up or OTP screens.
						flags =
							Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
					}
					context.startActivity(intent,null)
				}
			} catch (e: NetworkException) {
				errorMessage.value = e.message
			} catch (e: Exception) {
				errorMessage.value = e.message ?: e.toString()
			}
			loading.value = false
		}

	fun resendOtp(view: View) {
		// Taps on a disabled resend view are ignored, so the view's enabled state decides when a
		// repeat request may go out.
		if (!view.isEnabled) {
			return
		}
		CoroutineScope(Dispatchers.Main).launch {
			loading.value = true
			try {
				val result = repository.sendOtp(mobile!!)
				if (result.status != 200) {
					ViewUtils.showToast(view.context, result.message)
				} else {
					// The new resend delay from the server is posted to anything observing timer.
					mutableTimer.value = result.otp_resend_time
				}
			} catch (e: NetworkException) {
				ViewUtils.showToast(view.context, e.message.toString())
			} catch (e: Exception) {
				ViewUtils.showToast(view.context, e.message ?: e.toString())
			}
			loading.value = false
		}

	}
}

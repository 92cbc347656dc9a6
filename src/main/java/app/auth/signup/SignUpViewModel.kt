/*
 * Drives sign-up: it checks the password length locally, optionally confirms a stored referral
 * code through the repository, then registers the mobile number with the device's Android ID and
 * opens OTP verification. The caller must set mobile before signUp runs, while referrer is
 * preloaded from repository storage at construction. Progress and failures reach the view through
 * the inherited loading and errorMessage values, or through toasts.
 */
package app.auth.signup

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.ui.auth.signup.verifyotp.VerifyOtpActivity
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignUpViewModel(private val repository: UserRepository) : BaseViewModel() {
	var referrer: String? = null
	var mobile: String? = null

	init {
		repository.getString("referrer")?.let {
			// A stored referral code is kept only when shorter than 7 characters, so "AB12345" (7
			// characters) is dropped and referrer stays null.
			if (it.length < 7) {
				referrer = it
			}
		}
	}

	fun close(view: View) {
		(view.context as AppCompatActivity).finish()
	}

	fun signUp(view: View, password: String) {
		// Clearing first means an error from a previous attempt does not linger once a new attempt
		// starts.
		errorMessage.value = ""
		if (password.isEmpty() || password.length < 6) {
			errorMessage.value = "Please enter password minimum 6 char"
			return
		}

		// A non-empty referrer is checked with repository.checkUserExists first, and account creation runs
		// only if that returns 200.
		referrer?.let {
			if (it.isNotEmpty()) {
				CoroutineScope(Dispatchers.Main).launch {
					loading.value = true
					try {
						val result = repository.checkUserExists(referrer!!, "")
						if (result.status != 200) {
							errorMessage.value = result.message
						} else {
							createAccount(view, password)
						}
					} catch (e: Exception) {
						errorMessage.value = e.message ?: e.toString()
					}
					loading.value = false
				}
				// Returning here skips the direct createAccount call below, because the launched
				// check calls it later, and only on success.
				return
			}
		}
		createAccount(view, password)
	}

	fun createAccount(view: View, password: String) {
		CoroutineScope(Dispatchers.Main).launch {
			loading.value = true
			try {
				val context = view.context
				val result = repository.signUp(
					mobile = mobile!!,
					password = password,
					refCode = referrer ?: "",
					deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
				)
				// Both 200 and 201 count as success; any other status shows the server message as
				// a toast.
				if (result.status != 200 && result.status != 201) {
					ViewUtils.showToast(context, result.message)
				} else {
					val intent = Intent(context, VerifyOtpActivity::class.java)
					intent.putExtra("key_user_mobile", mobile)
					intent.putExtra("key_otp_timer", result.otp_resend_time)

					context.startActivity(intent,null)
				}
			} catch (net: NetworkException) {
				ViewUtils.showToast(view.context, net.message.toString())
			} catch (e: Exception) {
				ViewUtils.showToast(view.context, e.message ?: e.toString())
			}
			loading.value = false
		}
	}

}

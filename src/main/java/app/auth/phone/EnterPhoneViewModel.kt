/*
 * Drives the phone-entry auth screen. It checks a mobile number with the server inside a
 * main-thread coroutine and routes to login or sign-up from the reply. It also opens the
 * forgot-password, terms and privacy screens. The inherited loading flag brackets the network
 * call.
 */
package app.auth.phone

import android.content.Intent
import android.view.View
import app.base.BaseViewModel
import app.repository.UserRepository
import app.util.ViewUtils
import com.syvotor.ui.auth.login.LoginActivity
import com.syvotor.ui.auth.password.forgot.ForgotPassActivity
import com.syvotor.ui.auth.signup.SignUpActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.support.terms.TermsConditionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterPhoneViewModel(private val repository: UserRepository) : BaseViewModel() {

    /**
     * Asks the server whether an account has this mobile: status 200 opens login, any other status
     * opens sign-up; both get the mobile as key_user_mobile.
     */
    fun checkMobileNoExists(view: View, mobile: String) {
        // Launched on Dispatchers.Main, so loading and startActivity are touched from the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                val response = repository.checkUserExists("", mobile)
                // Example: a reply with status 200 opens LoginActivity, while 404 or any other
                // code opens SignUpActivity.
                val next = if (response.status == 200) LoginActivity::class.java else SignUpActivity::class.java
                view.context.startActivity(Intent(view.context, next).putExtra("key_user_mobile", mobile))
            } catch (e: Exception) {
                // Any exception from the lookup shows its message as a toast and starts no screen;
                // a null message appears as the word null.
                ViewUtils.showToast(view.context, e.message.toString())
            }
            // Runs after both the success path and the caught-exception path, so progress clears
            // either way.
            loading.value = false
        }
    }

    fun openForgotPassword(view: View) {
        ViewUtils.startActivity(view.context, ForgotPassActivity::class.java)
    }

    fun openTermsAndConditions(view: View) {
        ViewUtils.startActivity(view.context, TermsConditionActivity::class.java)
    }

    fun openPrivacyPolicy(view: View) {
        ViewUtils.startActivity(view.context, PrivacyPolicyActivity::class.java)
    }
}

/*
 * Logs in with a stored username and a given password, then on a 200 status starts the main screen
 * as a fresh task; it can also open the forgot-password screen. setUsername must run before login,
 * since login reads the username with !! inside the coroutine.
 */
package app.auth.login

import android.content.Intent
import android.view.View
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.ui.auth.password.forgot.ForgotPassActivity
import com.syvotor.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: UserRepository) : BaseViewModel() {

    private var username: String? = null

    fun setUsername(username: String?) {
        this.username = username
    }

    fun getUsername(): String? {
        return username
    }

    fun login(view: View, password: String) {
        errorMessage.value = ""

        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                // A null username throws here, and the general catch below shows that failure as
                // the error message.
                val response = repository.login(getUsername()!!, password)
                // A null response is not 200 either, so it also takes this branch and the shown
                // error is null.
                if (response?.status != 200) {
                    errorMessage.value = response?.message

                } else {

                    view.context.startActivity(
                            Intent(
                                    view.context,
                                    MainActivity::class.java
                            ).apply {
                                // Clearing the task while starting a new one drops the login
                                // screen from the back stack, so Back cannot return to it.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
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

    fun openForgotPassword(view: View) {
        view.context.startActivity(Intent(view.context, ForgotPassActivity::class.java))
    }
}

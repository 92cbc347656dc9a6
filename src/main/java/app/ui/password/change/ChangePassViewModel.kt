/*
 * Validates a new password and sends the change through the repository, using the stored user's
 * mobile number. A forever observer copies each emitted user's mobile into a field, and onCleared
 * removes that observer. If no user has arrived by the time changePassword sends its request, the
 * !! throws and the catch turns that into an error message.
 */
package app.ui.password.change

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.util.ViewUtils
import app.repository.UserRepository
import com.syvotor.data.db.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePassViewModel(
    private val repository: UserRepository,
) : BaseViewModel() {

    var mobile: String? = null
    val user: LiveData<User> = repository.getUser()

    private val userObserver = Observer<User> {
        mobile = it.mobile
    }

    init {
        user.observeForever(userObserver)
    }

    override fun onCleared() {
        super.onCleared()
        user.removeObserver(userObserver)
    }

    fun changePassword(
        view: View,
        currentPass: String,
        newPass: String,
        confPass: String,
    ) {
        // Clears any earlier message first. The checks run in order, so a 5-character new password
        // gets the length error even when it also differs from the confirmation.
        errorMessage.value = ""

        if (newPass.length < 6) {
            errorMessage.value = "New Password Minimum 6 character's"
            return
        }

        if (newPass != confPass) {
            errorMessage.value = "New Password and Confirm Password is not matched"
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true

            try {
                val response = repository.changePassword(mobile!!, newPass, currentPass)
                if (response.status == 200) {

                    ViewUtils.showToast(view.context, response.message)
                    (view.context as Activity).finish()

                } else {
                    errorMessage.value = response.message
                }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
            // Reached after success, after a non-200 reply and after a caught exception, so the
            // loading flag is always reset.
            loading.value = false
        }
    }
}

/*
 * Checks profile form input and, when it passes, sends a profile update through the repository in
 * a main-thread coroutine. Results go to the errorMessage and loading values from BaseViewModel,
 * or to a toast on success. The caller sets userId and gender through the setters before calling
 * updateProfile, which reads both. mobile is stored and returned but not used in the update.
 */
package app.ui.profile

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import app.util.ViewUtils
import com.syvotor.data.db.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: UserRepository): BaseViewModel() {

    private var userId: String? = null
    /**
     * Fetched once at construction and exposed as is, so observers see whatever the repository
     * emits for the stored user.
     */
    val user: LiveData<User> = repository.getUser()
    private  var mobile:String? = null
    private var gender: String? = null

    fun setUserId(userId: String?){
        this.userId = userId
    }

    fun setMobile(mobile: String?){
        this.mobile = mobile
    }

    fun setGender(gender: String?){
        this.gender = gender
    }



    fun getUserId(): String? = userId

    fun getMobile(): String? = mobile

    /**
     * Checks run in order: name, email, dob, then password, and the first failure sets its message
     * and stops. For example, name "Al" has only 2 characters, so it gives "Please enter valid
     * name" even when email is also empty.
     */
    fun updateProfile(view: View,name:String,email:String,dob:String,password:String) {
        // Clears any earlier message, so a run that reaches the success branch leaves it empty.
        errorMessage.value = ""
        if (name.isNotEmpty() && name.length >= 3) {
            // Only needs the text to be non-empty and to contain "@", so "a@" passes.
            if (email.isNotEmpty() && email.contains("@")) {
                if (dob.isEmpty()) {
                    errorMessage.value = "Please enter valid dob"
                    return
                }
                if (password.isEmpty()) {
                    errorMessage.value = "Please enter password"
                    return
                }
                CoroutineScope(Dispatchers.Main).launch  {
                    // Set before the request and cleared at the end, after the try and catch
                    // blocks, because every Exception is caught and control always reaches that
                    // line.
                    loading.value = true
                    try {

                        // setUserId must be called first; otherwise the NullPointerException
                        // falls into the generic catch, which shows its name.
                        val response = repository.updateProfile(getUserId()!!, password, name, email, dob, gender ?: "")
                        Log.d("ProfileViewModel", "updateProfile: " + response)

                        // Any status other than 200 counts as a failure and shows the server
                        // message. A 200 shows the same message as a toast using the view's
                        // context.
                        if (response.status != 200) {
                            errorMessage.value = response.message

                        }else{
                            ViewUtils.showToast(view.context, response.message)
                        }
                    } catch (e: NetworkException) {
                        errorMessage.value = e.message
                    } catch (e: Exception) {
                        errorMessage.value = e.message ?: e.toString()
                    }
                    loading.value = false
                }
            } else {
                errorMessage.value = "Please enter valid email address"
            }
        } else {
            errorMessage.value = "Please enter valid name"
        }
    }


}

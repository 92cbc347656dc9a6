/*
 * Tracks the stored user's id by observing the repository's user LiveData for as long as the view
 * model lives, and uses that id to send a contact-detail visibility change. The observer is added
 * with observeForever, which has no lifecycle owner, so onCleared must remove it.
 */
package app.ui.showcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.data.db.entities.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowContactToDownViewModel(private val userRepository: UserRepository): BaseViewModel() {


    private var userId: String? = null

    val user:LiveData<User> = userRepository.getUser()
    private val userObserver = Observer<User> {
        setUserId(it.user_id)
    }

    init {
        // Keep the id of the stored user for later updates
        user.observeForever(userObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the LiveData would keep holding the observer, and through it this view
        // model, after clearing.
        user.removeObserver(userObserver)
    }

    fun setUserId(userId: String?){
        this.userId = userId
    }
    fun getUserId(): String? = this.userId
    /**
     * Returns the launched Job. If no user has been delivered yet, the id is null, and the thrown
     * exception is swallowed together with any repository failure.
     */
    fun updateContactDetailsVisibility(visibility:Int) = CoroutineScope(Dispatchers.Main).launch {
        try {
            userRepository.updateContactDetailsVisibility(
                getUserId()!!,
                visibility
            )


        }catch (e:Exception){
            // Failures are ignored
        }
    }
}

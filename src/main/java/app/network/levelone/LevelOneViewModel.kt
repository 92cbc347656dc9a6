/*
 * Holds the current user from the repository and loads referrals for a given user and type.
 * Results are published through referrals, and the inherited loading flag is set around the
 * request. Failures go to messageSink instead of being thrown.
 */
package app.network.levelone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import com.syvotor.data.models.LevelOneReferralsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LevelOneViewModel(
    private val repository: UserRepository
) : BaseViewModel() {

    /**
     * Set by the fragment after each user emission.
     */
    var userId: String? = null

    val user = repository.getUser()
    private val referralsData = MutableLiveData<List<LevelOneReferralsResponse>>()
    val referrals: LiveData<List<LevelOneReferralsResponse>> = referralsData

    /**
     * Runs on the main dispatcher, so the LiveData values can be set directly after the suspending
     * repository call returns.
     */
    fun fetchReferralList(referralType: Int, userId: String) = CoroutineScope(Dispatchers.Main + fetches).launch {

        loading.value = true

        try {
            val levelOneReferralsResponses = repository.getReferrals(userId, referralType)
            referralsData.value = levelOneReferralsResponses

        } catch (ne: NetworkException) {
            messageSink?.showMessage(ne.message!!)
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message.
            messageSink?.showMessage(e.message ?: e.toString())
        }

        // Reached after success or any caught exception, so loading is cleared either way.
        loading.value = false
    }

}

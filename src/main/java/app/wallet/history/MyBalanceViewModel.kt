/*
 * Loads the current user's wallet data once and exposes it to the view, along with the user and
 * referral LiveData. At construction, a forever observer on the user LiveData waits for the first
 * user emitted and starts fetchWalletData with that user's id. The fetch runs in a coroutine that
 * switches loading on and off around the repository call and posts the response to walletData.
 * onCleared detaches the observer, and two click handlers open the redeem and network screens.
 */
package app.wallet.history

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import app.repository.WalletRepository
import app.util.ViewUtils
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.WalletDataResponse
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBalanceViewModel(
    private val repository: WalletRepository,
    userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Set by the first user emission, so the wallet is fetched only once per view model even if
     * the user value changes later.
     */
    private var userLoaded = false


    val user: LiveData<User> = repository.getCurrentUser()

    val referralData: LiveData<ReferralData> = userRepository.getReferralData()

    private val walletDataMutable = MutableLiveData<WalletDataResponse>()
    val walletData: LiveData<WalletDataResponse>
        get() = walletDataMutable

    /**
     * Kept so that onCleared can remove the forever observer; until it is removed, the user
     * LiveData keeps a reference to this view model.
     */
    private var userObserver: Observer<User>? = null

    init {
        user.observeForever(object : Observer<User> {
            init {
                // observeForever returns no handle, so the anonymous observer stores itself here
                // as it is created.
                userObserver = this
            }

            override fun onChanged(it: User) {
                if (!userLoaded) {
                    userLoaded = true
                    fetchWalletData(it.user_id)
                }
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        userObserver?.let { user.removeObserver(it) }
    }


    /**
     * Runs on the main dispatcher combined with the base class's fetches context, so the LiveData
     * values can be set directly.
     */
    private fun fetchWalletData(userId: String) = CoroutineScope(Dispatchers.Main + fetches).launch {
        Log.d("MyBalanceViewModel", "fetchWalletData: $userId")
        loading.value = true
        try {
            walletDataMutable.value = repository.getTransactions(userId)
        } catch (e: NetworkException) {
            // A NetworkException shows its message, and so does any other exception; walletData
            // stays unchanged.
            messageSink?.showMessage(e.message!!)
        } catch (e: Exception) {
            messageSink?.showMessage(e.message ?: e.toString())
        }

        // Reached after success and after either catch, so loading never stays true once the call
        // has finished.
        loading.value = false
    }


    fun openRedeemOptions(view: View) {
        // The screens start only when the view's context is non-null.
        view.context?.run {
            val intent = Intent(this, RedeemOptionActivity::class.java)
            startActivity(intent, null)
        }
    }

    fun openMyNetwork(view: View) {
        view.context?.run {
            ViewUtils.startActivity(this, MyNetworkActivity::class.java)
        }
    }
}

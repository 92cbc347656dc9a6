/*
 * Redeems wallet balance. redeemBalance validates the amount and password, asks WalletRepository
 * to redeem for the stored mobile, and posts the reply to redeemResponse for the view to observe.
 * The current user and the referral data are LiveData taken once from the repositories when the
 * object is built. The amount is kept so RedeemResultSetter can read it after the flow.
 */
package app.wallet.redeem.paytm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.UserRepository
import app.repository.WalletRepository
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.DefaultResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaytmViewModel(
    private val repository: WalletRepository,
    userRepository: UserRepository
) : BaseViewModel() {

    private var userMobile: String? = null
    private val referralData = userRepository.getReferralData()
    private val userLiveData : LiveData<User> = repository.getCurrentUser()
    /**
     * Holds the last amount passed to redeemBalance; it is set before validation, so a rejected
     * amount is stored too.
     */
    private var amount = ""
    fun getAmount(): String {
        return amount
    }
    private val redeemResponse = MutableLiveData<DefaultResponse>()
    fun getRedeemResponseLiveData(): LiveData<DefaultResponse>  = redeemResponse

    fun getReferralData(): LiveData<ReferralData> = referralData

    fun getUser(): LiveData<User> = userLiveData
    fun setUserMobile(userMobile: String?) {
        this.userMobile = userMobile
    }

    fun getUserMobile(): String? {
        return userMobile
    }

    fun getRedeemResponseMutable(): MutableLiveData<DefaultResponse> {
        return redeemResponse
    }

    fun redeemBalance(amount: String, password: String) {
        this.amount = amount
        errorMessage.value = ""
        if (amount.isEmpty()) {
            errorMessage.value = "Please enter valid amount"
            return
        }

        // The length test alone already rejects an empty value; a five-character password is
        // refused and a six-character one passes.
        if (password.isEmpty() || password.length < 6) {
            errorMessage.value = "Please enter valid Password"
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                // userMobile must be set first; a null here throws and is reported through the
                // general catch below.
                val redeem = repository.redeem(getUserMobile()!!, amount, password, "Paytm")
                // Only a reply that actually returns is posted; failures leave the last reply
                // unchanged and set errorMessage instead.
                redeemResponse.value = redeem

            } catch (e: NetworkException) {
                errorMessage.value = e.message

            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
            loading.value = false

        }
    }
}

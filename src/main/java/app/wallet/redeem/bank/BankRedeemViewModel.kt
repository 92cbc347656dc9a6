/*
 * Backs the bank redemption screen. It exposes the current user, the stored bank and the referral
 * data, loads bank details when none are stored, and submits redeem and add-bank requests.
 * fetchBank attaches a forever observer to bank, and each null emission asks the repository to
 * fetch the bank for the given user. Both request methods validate input with toasts and then run
 * the repository call in a main-dispatcher coroutine, with loading set around it and failures
 * written to errorMessage. A successful redeem closes this activity and opens the success screen.
 */
package app.wallet.redeem.bank

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.repository.UserRepository
import app.repository.WalletRepository
import app.util.ViewUtils
import com.syvotor.data.db.entities.Bank
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.ui.main.wallet.redeem.RedeemSuccessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankRedeemViewModel(
    private val walletRepository: WalletRepository,
    userRepository: UserRepository
) : BaseViewModel() {
    val user: LiveData<User> = walletRepository.getCurrentUser()
    val bank: LiveData<Bank> = walletRepository.getBank()

    /**
     * Kept so that a later fetchBank call or onCleared can detach the forever observer.
     */
    private var bankObserver: Observer<Bank?>? = null

    /**
     * Each call replaces the earlier observer, so only the latest userId is used for further
     * fetches.
     */
    fun fetchBank(userId: String) {
        // One observer at a time; it goes when the view model is cleared.
        bankObserver?.let { bank.removeObserver(it) }
        bank.observeForever(object : Observer<Bank?> {
            init {
                bankObserver = this
            }

            override fun onChanged(bank: Bank?) {
                // Only a null bank starts a network fetch; a stored bank needs no action here.
                if (bank == null) {
                    loading.value = true
                    // This coroutine runs in its own scope, which onCleared does not touch.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            walletRepository.fetchBank(userId)
                        } catch (ex: Exception) {
                            errorMessage.value = ex.message ?: ex.toString()
                        }
                        loading.value = false
                    }
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        bankObserver?.let { bank.removeObserver(it) }
    }

    val referralData: LiveData<ReferralData> = userRepository.getReferralData()

    fun requestBankRedeem(view: View, amount: String, userId: String, pass: String) {
        // Clears any earlier error first, so a rejection shown only as a toast leaves errorMessage
        // empty.
        errorMessage.value = ""
        //CheckFields...
        if (amount.isEmpty()) {
            ViewUtils.showToast(view.context, "Please enter valid amount")
            return
        } else if (pass.isEmpty() || pass.length < 6) {
            ViewUtils.showToast(view.context, "Please enter valid Password")
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = true
            try {
                val resp = walletRepository.redeem(userId, amount, pass, "Bank")
                // Any status other than 200 shows the server message and keeps the user on this
                // form.
                if (resp.status != 200)
                    errorMessage.value = resp.message
                else {
                    val intent = Intent(view.context, RedeemSuccessActivity::class.java)
                    // The success screen receives the entered amount under key_balance. This
                    // activity is finished before it starts, so going back does not return to the
                    // form.
                    intent.putExtra("key_balance", amount)
                    (view.context as Activity).finish()
                    view.context.startActivity(intent, null)
                }
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
            loading.value = false
        }
    }


    /**
     * Validates the holder name and account numbers locally, then sends the new bank details to
     * the repository.
     */
    fun addNewBank(
        view: View,
        userId: String,
        pass: String,
        name: String,
        accNum: String,
        conAccNum: String,
        ifsc: String
    ) {
        errorMessage.value = ""
        //CheckFields...
        if (name.isEmpty()) {
            ViewUtils.showToast(view.context, "Please provide holder name")
            return
        } else if (accNum.isEmpty()) {
            ViewUtils.showToast(view.context, "Account number not must be null")
            return
        } else if (accNum != conAccNum) {
            ViewUtils.showToast(view.context, "Account number did not match")
            return
        }

        CoroutineScope(
            Dispatchers.Main
        ).launch {
            loading.value = true
            try {
                val resp =
                    walletRepository.addBank(userId, pass, name, accNum, ifsc)
                // The response message is shown through errorMessage whatever the status,
                // including on success.
                errorMessage.value = resp.message
            } catch (e: Exception) {
                errorMessage.value = e.message ?: e.toString()
            }
            loading.value = false
        }
    }

}

/*
 * Exposes the current user and referral data directly from the repository. When showMessage is
 * called, it hands a fixed note about hiding one's contact number to the ValueCallback set as
 * listener; with no listener set, the call does nothing.
 */
package app.network.main

import app.base.BaseViewModel
import app.callback.ValueCallback
import app.repository.UserRepository

class ReferralViewModel(repository: UserRepository) : BaseViewModel() {

    private val message = "If you don't want to show your contact number to your downline member, then disable it."

    var listener: ValueCallback? = null

    val user = repository.getUser()
    val referralData = repository.getReferralData()

    fun showMessage() {
        listener?.onValue(message)
    }

}

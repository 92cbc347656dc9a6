package app.auth.verifyotp

import app.repository.UserRepository
import j.r.v
import j.r.w

class VerifyOtpViewModelFactory(
    val repository: UserRepository
) : w.d() {
    /**
     * Always returns VerifyOtpViewModel, whatever modelClass is requested.
     */
    override fun <T : v> a(modelClass: Class<T>): T {
        return VerifyOtpViewModel(repository) as T
    }
}

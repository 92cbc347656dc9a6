package app.settings.password.otp

import app.repository.UserRepository
import j.r.v
import j.r.w

class CreatePasswordByOtpViewModelFactory(
    private val repository: UserRepository
) : w.d() {
    /**
     * Ignores modelClass and always builds this view model; the cast is unchecked.
     */
    override fun <T : v> a(modelClass: Class<T>): T {
        return CreatePasswordByOtpViewModel(repository) as T
    }
}

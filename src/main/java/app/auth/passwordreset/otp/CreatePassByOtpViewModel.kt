/*
 * Subclasses the logged-in OTP view model and adds only two things: an entry point for the
 * binding, and a success step that replaces the whole back stack with the main screen.
 */
package app.auth.passwordreset.otp

import android.content.Intent
import android.view.View
import app.repository.UserRepository
import app.settings.password.otp.CreatePasswordByOtpViewModel
import com.syvotor.data.models.AuthResponse
import com.syvotor.ui.main.MainActivity

/**
 * Logged-out password reset: the same OTP form, checks, reCAPTCHA and resend as the logged-in one,
 * with submit under the name this screen's binding uses; since the server answers with the user, a
 * saved password opens the main screen.
 */
class CreatePassByOtpViewModel(repository: UserRepository) : CreatePasswordByOtpViewModel(repository) {

    /**
     * Delegates straight to the inherited onSubmit and adds no checks of its own.
     */
    fun resetPassword(view: View) = onSubmit(view)

    override fun onPasswordCreated(view: View, response: AuthResponse) {
        // The repository has saved the returned user, so the app continues logged in.
        view.context.startActivity(Intent(view.context, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK empties the current task first, so Back cannot
            // return to the reset screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}

/*
 * Walks the logged-out flows through the app's real screens and server, starting at the launcher.
 * Phone entry sends a registered number to login and a new one to sign-up. Login shows the
 * server's error and then stores the user; sign-up checks the password and sponsor and leads to
 * the OTP screen. Password reset goes through OTP, and an install-referrer broadcast fills the
 * sponsor field. Text is typed into views from each screen's data binding, and the private click()
 * waits for a view to be enabled before clicking it.
 */
package com.syvotor.auth

import android.app.Activity
import android.content.Intent
import app.network.AuthHeaderInterceptor
import app.ui.binding.ActivityCreatePassByOtpBinding
import app.ui.binding.ActivityEnterPhoneBinding
import app.ui.binding.ActivityForgotPassBinding
import app.ui.binding.ActivityLoginBinding
import app.ui.binding.ActivitySignUpBinding
import app.ui.binding.ActivityVerifyOtpBinding
import com.syvotor.AppRun
import com.syvotor.AppRun.binding
import com.syvotor.R
import com.syvotor.ui.auth.login.LoginActivity
import com.syvotor.ui.auth.password.forgot.ForgotPassActivity
import com.syvotor.ui.auth.password.forgot.verifyotp.CreatePassByOtpActivity
import com.syvotor.ui.auth.phone.EnterPhoneActivity
import com.syvotor.ui.auth.signup.SignUpActivity
import com.syvotor.ui.auth.signup.verifyotp.VerifyOtpActivity
import com.syvotor.ui.main.MainActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.support.terms.TermsConditionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.robolectric.RobolectricTestRunner

/** Phone entry, log in, sign up with OTP, logged-out password reset and the install referrer, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun phoneEntryOpensLoginOrSignUpAndItsLinks() {
        val phone = phoneEntry()
        val b = binding<ActivityEnterPhoneBinding>(phone)
        // A nine-digit number must leave the action button disabled; advance(100) lets the binding
        // react to the typed text first.
        b.phoneInput.setText("987654321")
        AppRun.advance(100)
        assertFalse(b.actionButton.isEnabled)
        // The same phone-entry activity is reused: each submit starts a new screen from it, and
        // next() returns that screen.
        assertTrue(submitMobile(phone, "9876543210") is LoginActivity)
        assertTrue(submitMobile(phone, freshMobile()) is SignUpActivity)
        // Each link click queues one start on phone, and next() takes it off the queue, so the
        // three checks each see their own intent in order.
        b.forgotPasswordText.performClick()
        assertTrue(AppRun.next(phone) is ForgotPassActivity)
        b.termsText.performClick()
        assertTrue(AppRun.next(phone) is TermsConditionActivity)
        b.privacyPolicyText.performClick()
        assertTrue(AppRun.next(phone) is PrivacyPolicyActivity)
    }

    @Test
    fun loginShowsServerMessageThenStoresUserAndOpensMain() {
        val login = submitMobile(phoneEntry(), "9876543210")
        val b = binding<ActivityLoginBinding>(login)
        // The login screen shows the number from phone entry with the +91 prefix.
        assertEquals("+91 9876543210", b.phoneEditText.text.toString())
        b.passwordEditText.setText("wrong12")
        click(b.submitButton)
        // The server's error for a wrong password is shown on phoneLayout and only appears after
        // the request returns, so the test polls for it.
        assertTrue(AppRun.idleUntil { b.phoneLayout.error != null })
        assertEquals("Invalid password", b.phoneLayout.error.toString())
        b.passwordEditText.setText("demo123")
        click(b.submitButton)
        assertTrue(AppRun.next(login) is MainActivity)
        val prefs = AppRun.preferences
        // The user is stored after the main screen opens, so the test waits for the preference
        // before comparing it with the database.
        assertTrue(AppRun.idleUntil { prefs.getString("key_user_id", null) != null })
        // The table's user_id column holds the referral code SY1001, while the key_user_id
        // preference holds 2; the stored token must equal the row's api_token.
        assertEquals("SY1001", AppRun.query("SELECT user_id FROM User"))
        assertEquals("2", prefs.getString("key_user_id", null))
        assertEquals(AppRun.query("SELECT api_token FROM User"), prefs.getString("key_api_token", null))
    }

    @Test
    fun loginAndSignUpGoOutWithoutTheUsersHeadersAndNothingIsLogged() {
        val logged = ArrayList<String>()
        // The handler collects every record logged under OkHttpClient's logger while login runs,
        // and the list must stay empty.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        })
        AppRun.login()
        assertEquals(listOf<String>(), logged)
        val token = AppRun.preferences.getString("key_api_token", null)
        val sent = ArrayList<Request>()
        // A separate client puts the app's AuthHeaderInterceptor first and a recorder second, so
        // the recorder sees each request after the app's interceptor has changed it.
        val client = OkHttpClient.Builder().addInterceptor(AppRun.app.kodein.direct.instance<AuthHeaderInterceptor>())
            .addInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        // Empty POSTs to the three paths, in this order, match the expected headers [null, null,
        // token]. Login and sign-up must carry no Token header, while check-user-exist must carry
        // the stored token.
        for (path in listOf("login", "sign-up", "check-user-exist")) {
            client.newCall(Request.Builder().url(AppRun.server.baseUrl() + path).post(FormBody.Builder().build()).build()).execute().close()
        }
        assertEquals(listOf(null, null, token), sent.map { it.header("Token") })
    }

    @Test
    fun signUpChecksPasswordAndSponsorThenOpensOtpScreen() {
        val signUp = submitMobile(phoneEntry(), freshMobile())
        val b = binding<ActivitySignUpBinding>(signUp)
        // abc, at three characters, fails the six-character minimum on the screen itself, so the
        // error is there right after the click.
        typePassword(b, "abc")
        click(b.submitButton)
        assertEquals("Please enter password minimum 6 char", b.errorText.text.toString())
        // SY9999 passes the screen's own checks but the server rejects it, so that error appears
        // only after idling.
        b.sponsorInput.setText("SY9999")
        typePassword(b, "abc123")
        click(b.submitButton)
        assertTrue(AppRun.idleUntil { b.errorText.text.isNotEmpty() })
        assertEquals("Invalid sponsor code", b.errorText.text.toString())
        b.sponsorInput.setText("SY1001")
        click(b.submitButton)
        val otp = AppRun.next(signUp)
        assertTrue(otp is VerifyOtpActivity)
        // The OTP screen receives a 60-second timer in the key_otp_timer extra; the default of 0
        // would show that the extra is missing.
        assertEquals(60, otp.intent.getIntExtra("key_otp_timer", 0))
    }

    @Test
    fun otpCountdownResendWrongAndRightOtp() {
        val mobile = freshMobile()
        val signUp = submitMobile(phoneEntry(), mobile)
        typePassword(binding(signUp), "abc123")
        click(binding<ActivitySignUpBinding>(signUp).submitButton)
        val otp = AppRun.next(signUp)
        val b = binding<ActivityVerifyOtpBinding>(otp)
        // One second into the countdown, the subtitle reads 00:5x and stays disabled, so the code
        // cannot be resent yet.
        AppRun.advance(1000)
        assertEquals("OTP sent to +91 $mobile", b.titleView.text.toString())
        assertTrue(b.subtitleView.text.matches(Regex("00:5\\d")))
        assertFalse(b.subtitleView.isEnabled)
        // Advancing 60 s more ends the countdown, and the subtitle turns into the re-send text.
        AppRun.advance(60_000)
        assertEquals(otp.getString(R.string.re_send), b.subtitleView.text.toString())
        // lastOtp reads from the server the code it last sent to this number. After the resend the
        // code must differ, and the first code must then be rejected.
        val first = AppRun.server.lastOtp(mobile)
        click(b.subtitleView)
        assertTrue(AppRun.idleUntil { !b.subtitleView.isEnabled })
        assertNotEquals(first, AppRun.server.lastOtp(mobile))
        val right = AppRun.server.lastOtp(mobile)!!
        b.otpEdit.setText(first)  // replaced by the resend
        click(b.submitButton)
        assertTrue(AppRun.idleUntil { b.otpLayout.error != null })
        assertEquals("Invalid OTP", b.otpLayout.error.toString())
        b.otpEdit.setText(right)
        click(b.submitButton)
        assertTrue(AppRun.next(otp) is MainActivity)
        // Signing up stores exactly one user, the new one, whose mobile must match.
        assertTrue(AppRun.idleUntil { AppRun.count("User") == 1 })
        assertEquals(mobile, AppRun.query("SELECT mobile FROM User"))
    }

    /** SY1007 (9000000007) is a seed user that no other test logs in with. */
    @Test
    fun forgotPasswordSavesNewPasswordForLogin() {
        val mobile = "9000000007"
        val phone = phoneEntry()
        val login = submitMobile(phone, mobile)
        binding<ActivityLoginBinding>(login).actionText.performClick()
        val forgot = AppRun.next(login)
        val f = binding<ActivityForgotPassBinding>(forgot)
        // A fresh number comes first, to show the not-registered error; then the seed user's
        // number moves on to the reset screen.
        f.phoneEdit.setText(freshMobile())
        click(f.submitButton)
        assertTrue(AppRun.idleUntil { f.phoneLayout.error != null })
        assertEquals("Mobile number is not registered", f.phoneLayout.error.toString())
        f.phoneEdit.setText(mobile)
        click(f.submitButton)
        val reset = AppRun.next(forgot)
        assertTrue(reset is CreatePassByOtpActivity)
        // The reset's checks are SettingsTest's: both resets run the same view model.
        val b = binding<ActivityCreatePassByOtpBinding>(reset)
        // A new password each run: pw plus the last six digits of nanoTime. For example,
        // 123456789012 gives pw789012.
        val newPassword = "pw" + System.nanoTime() % 1_000_000
        b.otpInput.setText(AppRun.server.lastOtp(mobile)!!)
        b.newPasswordInput.setText(newPassword)
        b.retypePasswordInput.setText(newPassword)
        click(b.submitButton)
        assertTrue(AppRun.next(reset) is MainActivity)
        // A completed reset logs the user in, so the stored User row must turn into this mobile.
        assertTrue(AppRun.idleUntil { AppRun.query("SELECT mobile FROM User") == mobile })
        // Back on the first phone-entry screen, logging in with the new password shows that the
        // server kept it.
        val again = submitMobile(phone, mobile)
        binding<ActivityLoginBinding>(again).passwordEditText.setText(newPassword)
        click(binding<ActivityLoginBinding>(again).submitButton)
        assertTrue(AppRun.next(again) is MainActivity)
    }

    @Test
    fun installReferrerPrefillsSponsorInSignUp() {
        val phone = phoneEntry()
        // A referrer of SY12345 must leave the sponsor field empty, while SY1001 must fill it in;
        // the sign-up screen opened after each broadcast shows the result.
        referrer("SY12345")
        assertEquals("", binding<ActivitySignUpBinding>(submitMobile(phone, freshMobile())).sponsorInput.text.toString())
        referrer("SY1001")
        val signUp = submitMobile(phone, freshMobile())
        val b = binding<ActivitySignUpBinding>(signUp)
        assertEquals("SY1001", b.sponsorInput.text.toString())
        typePassword(b, "abc123")
        click(b.submitButton)
        assertTrue(AppRun.next(signUp) is VerifyOtpActivity)
    }

    private fun referrer(code: String) {
        // setPackage limits the broadcast to the app's own receivers, and advance(100) lets the
        // main looper deliver it.
        AppRun.app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER")
            .setPackage(AppRun.app.packageName).putExtra("referrer", code))
        AppRun.advance(100)
    }

    /**
     * With no stored user, the splash moves on to phone entry, which the assertion requires.
     */
    private fun phoneEntry(): Activity = AppRun.next(AppRun.launch()).also { assertTrue(it is EnterPhoneActivity) }

    private fun submitMobile(phone: Activity, mobile: String): Activity {
        val b = binding<ActivityEnterPhoneBinding>(phone)
        b.phoneInput.setText(mobile)
        click(b.actionButton)
        return AppRun.next(phone)
    }

    private fun typePassword(b: ActivitySignUpBinding, password: String) {
        b.passwordInput.setText(password)
        b.confirmPasswordInput.setText(password)
    }

    /** Lets the binding catch up with typed text, then clicks [view] once it is enabled. */
    private fun click(view: android.view.View) {
        // Buttons follow binding state that updates only after idling. The check throws if the
        // view is still disabled at idleUntil's timeout, and advance then lets the click's effects
        // run.
        check(AppRun.idleUntil { view.isEnabled }) { "view not enabled" }
        view.performClick()
        AppRun.advance(100)
    }

    /**
     * An 8 followed by nine zero-padded digits from nanoTime, always ten digits. For example,
     * nanoTime 1234567 gives 8001234567.
     */
    private fun freshMobile() = "8" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
}

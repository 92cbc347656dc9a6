/*
 * Tests the settings, profile and password flows, starting from a real login on the main screen.
 * openFromMain clicks an app-bar item by its label and returns the screen that started. repository
 * resolves the app's UserRepository from Kodein, so tests can log in or change the password
 * directly against the server. Each validation loop pairs entered values with the message expected
 * and submits them in order on the same screen, waiting for each message in turn. The finally
 * blocks run even when an assertion fails.
 */
package com.syvotor.settings

import android.app.Activity
import android.content.Intent
import app.repository.UserRepository
import app.ui.binding.ActivityCreatePasswordByOtpBinding
import app.ui.binding.ActivityForgotPasswordBinding
import app.ui.binding.ActivitySettingsBinding
import com.syvotor.AppRun
import com.syvotor.AppRun.binding
import com.syvotor.AppRun.click
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.profile.ProfileActivity
import com.syvotor.ui.main.settings.password.change.ChangePassActivity
import com.syvotor.ui.main.settings.password.forgot.ForgotPasswordActivity
import com.syvotor.ui.main.support.about.AboutUsActivity
import com.syvotor.ui.main.support.policy.PrivacyPolicyActivity
import com.syvotor.ui.main.support.video.HelpVideoActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Settings, profile, change password and the logged-in password reset, from the app's start.
 * Changes go to seed user SY1008, which no other test logs in with; its password is put back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun settingsShowsTheUserAndOpensEachRow() {
        val settings = openFromMain("Settings", "9876543210", "demo123")
        val b = binding<ActivitySettingsBinding>(settings)
        // Waits for one ReferralData row as well as the user's name, because the balance title
        // checked next is built from that row.
        assertTrue(AppRun.idleUntil { AppRun.count("ReferralData") == 1 && b.subtitleText.text.toString() == "Demo User" })
        // The expected title reads currentBalance from the database, so it matches whatever
        // balance the server stored.
        assertTrue(AppRun.idleUntil { b.titleText.text.toString() == "Current Balance ₹ " + AppRun.query("SELECT currentBalance FROM ReferralData") })
        assertEquals("Version 1.2.1", b.hintText.text.toString())
        // The balance row has no fixed label, so its current title text is used as the label to
        // click. Each click must start the paired class, and the label becomes the assert message;
        // a click that starts nothing gives a null class name and fails.
        for ((label, target) in listOf("My Profile" to ProfileActivity::class, "Change Password" to ChangePassActivity::class,
                "Forgot Password" to ForgotPasswordActivity::class, "Redeem" to RedeemOptionActivity::class,
                b.titleText.text.toString() to MyBalanceActivity::class, "My Network" to MyNetworkActivity::class,
                "Help Videos" to HelpVideoActivity::class, "Privacy Policy" to PrivacyPolicyActivity::class,
                "About Us" to AboutUsActivity::class)) {
            click(settings, label)
            assertEquals(label, target.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        }
        // Rating is the only row that opens an outside page: a VIEW intent on the app's Google
        // Play listing.
        click(settings, "Rate & Update App")
        val store = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.syvotor", store.dataString)
    }

    @Test
    fun profileShowsTheStoredUserChecksAndSavesTheChanges() {
        // With the default arguments this logs in as MOBILE, whose stored profile is checked
        // below.
        val profile = openFromMain("Profile") as ProfileActivity
        val b = profile.binding
        assertTrue(AppRun.idleUntil { b.nameInput.text.toString() == "Priya Nair" })
        assertEquals("priya@example.com", b.emailInput.text.toString())
        assertEquals("1990-03-15", b.dobInput.text.toString())
        assertTrue(b.femaleRadio.isChecked)
        assertEquals("+91 $MOBILE", b.mobileText.text.toString())
        // Each row breaks exactly one entry and keeps the others valid, so only that entry's
        // message can answer. The last row passes every local check and is refused on the wrong
        // password.
        for ((entries, message) in listOf(
                listOf("Pr", "p@x.com", "1990-03-16", PASSWORD) to "Please enter valid name",
                listOf("Priya N", "priya.example.com", "1990-03-16", PASSWORD) to "Please enter valid email address",
                listOf("Priya N", "p@x.com", "", PASSWORD) to "Please enter valid dob",
                listOf("Priya N", "p@x.com", "1990-03-16", "") to "Please enter password",
                listOf("Priya N", "p@x.com", "1990-03-16", "wrong1") to "Invalid password")) {
            b.nameInput.setText(entries[0])
            b.emailInput.setText(entries[1])
            b.dobInput.setText(entries[2])
            b.passwordInput.setText(entries[3])
            b.submitButton.performClick()
            assertTrue(message, AppRun.idleUntil { b.messageText.text.toString() == message })
        }
        // The stored name is still the seed value, so none of the refused submissions changed the
        // User table.
        assertEquals("Priya Nair", AppRun.query("SELECT name FROM User"))
        // The last loop row left name, email and date of birth valid; only gender and the correct
        // password change here.
        b.maleRadio.isChecked = true
        b.passwordInput.setText(PASSWORD)
        b.submitButton.performClick()
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Profile updated successfully" })
        assertTrue(AppRun.idleUntil { b.nameText.text.toString() == "Priya N" })
        // Joining the columns with | checks all four saved values in one query.
        assertEquals("Priya N|p@x.com|1990-03-16|Male", AppRun.query("SELECT name || '|' || email || '|' || dob || '|' || gender FROM User"))
    }

    @Test
    fun changePasswordChecksThenSavesTheNewPasswordForLogin() {
        val settings = openFromMain("Settings")
        click(settings, "Change Password")
        // The cast fails if Change Password starts any other screen.
        val change = AppRun.next(settings) as ChangePassActivity
        val b = change.binding
        try {
            b.currentPassInput.setText(PASSWORD)
            b.newPassInput.setText("secret2")
            b.confirmPassInput.setText("secret2")
            // Offline, a change that is otherwise valid must stop at "No Internet" before anything
            // is sent.
            AppRun.offline {
                // check throws if the submit button never becomes enabled, so the click is never
                // made on a disabled button.
                check(AppRun.idleUntil { b.submitButton.isEnabled })
                b.submitButton.performClick()
                assertTrue(AppRun.idleUntil { b.statusText.text.toString() == "No Internet" })
            }
            // The rows run in order on one screen; the last is the valid change, whose empty
            // status leads to the screen finishing.
            for ((entries, message) in listOf(
                    listOf(PASSWORD, "abc12", "abc12") to "New Password Minimum 6 character's",
                    listOf(PASSWORD, "secret2", "secret3") to "New Password and Confirm Password is not matched",
                    listOf("wrong1", "secret2", "secret2") to "Old password is incorrect",
                    listOf(PASSWORD, "secret2", "secret2") to "")) { // "": passes the checks
                b.currentPassInput.setText(entries[0])
                b.newPassInput.setText(entries[1])
                b.confirmPassInput.setText(entries[2])
                check(AppRun.idleUntil { b.submitButton.isEnabled })
                b.submitButton.performClick()
                assertTrue(message, AppRun.idleUntil { b.statusText.text.toString() == message })
            }
            // Finishing the screen is the success signal, and the toast text confirms it.
            assertTrue(AppRun.idleUntil { change.isFinishing })
            assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
            // A repository login with the new password returning status 200 shows the server now
            // accepts it.
            assertEquals(200, runBlocking { repository().login(MOBILE, "secret2") }.status)
        } finally {
            // Puts PASSWORD back for MOBILE whether or not the assertions above passed.
            runBlocking { repository().changePassword(MOBILE, PASSWORD, "secret2") }
        }
    }

    @Test
    fun forgotPasswordSendsAnOtpCountsDownResendsChecksAndSavesTheNewPassword() {
        val settings = openFromMain("Settings")
        click(settings, "Forgot Password")
        val forgot = AppRun.next(settings)
        val f = binding<ActivityForgotPasswordBinding>(forgot)
        // The reset screen fills in the logged-in mobile and enables submit by itself; both are
        // waited for before editing.
        assertTrue(AppRun.idleUntil { f.phoneEdit.text.toString() == MOBILE && f.submitButton.isEnabled })
        // An unregistered number must be refused with an error on the phone field and no screen
        // change.
        f.phoneEdit.setText("9000000099")
        f.submitButton.performClick()
        assertTrue(AppRun.idleUntil { f.phoneLayout.error?.toString() == "Mobile number is not registered" })
        f.phoneEdit.setText(MOBILE)
        f.submitButton.performClick()
        // Moving to the OTP screen must also finish the forgot-password screen, as the next assert
        // checks.
        val create = AppRun.next(forgot)
        assertTrue(forgot.isFinishing)
        val b = binding<ActivityCreatePasswordByOtpBinding>(create)
        assertTrue(AppRun.idleUntil { b.titleText.text.toString() == "OTP sent to +91 $MOBILE" })
        // The regex accepts any countdown from 00:00 to 01:59, so 00:59 or 01:00 both pass; the
        // footer must be disabled while it runs.
        assertTrue(b.footerText.text.matches(Regex("0[01]:\\d\\d")) && !b.footerText.isEnabled)
        // A minute on the clock ends the countdown and turns the footer into the enabled resend
        // link.
        AppRun.advance(60_000)
        assertEquals("Resend OTP", b.footerText.text.toString())
        // Keeps the first OTP the server issued, so it can be shown to be refused after the
        // resend.
        val first = AppRun.server.lastOtp(MOBILE)!!
        b.footerText.performClick()
        // A different latest OTP plus a restarted, disabled countdown shows the resend went
        // through.
        assertTrue(AppRun.idleUntil { AppRun.server.lastOtp(MOBILE) != first && !b.footerText.isEnabled })
        try {
            // The fourth row uses the old OTP and must be refused. The fifth reads the newest OTP
            // when the list is built, which is after the resend.
            for ((entries, message) in listOf(
                    listOf("123", "secret4", "secret4") to "Enter valid OTP",
                    listOf("123456", "abc", "abc") to "Minimum password length is 6 char",
                    listOf("123456", "secret4", "secret5") to "New password and Retype password is not match",
                    listOf(first, "secret4", "secret4") to "Invalid OTP",
                    listOf(AppRun.server.lastOtp(MOBILE)!!, "secret4", "secret4") to "")) { // "": passes the checks
                b.otpInput.setText(entries[0])
                b.newPasswordInput.setText(entries[1])
                b.retypePasswordInput.setText(entries[2])
                b.submitButton.performClick()
                assertTrue(message, AppRun.idleUntil { b.subtitleText.text.toString() == message })
            }
            // Finishing the screen and the toast signal success.
            assertTrue(AppRun.idleUntil { create.isFinishing })
            assertEquals("Password created successfully", ShadowToast.getTextOfLatestToast())
            // Logging in with secret4 proves the server stored the new password.
            assertEquals(200, runBlocking { repository().login(MOBILE, "secret4") }.status)
        } finally {
            // Puts PASSWORD back for MOBILE whether or not the assertions above passed.
            runBlocking { repository().changePassword(MOBILE, PASSWORD, "secret4") }
        }
    }

    /** Logs [mobile] in, starts the app, and clicks the main screen's app-bar item [label]. */
    private fun openFromMain(label: String, mobile: String = MOBILE, password: String = PASSWORD): Activity {
        val main = AppRun.mainScreen(mobile, password)
        click(main, label)
        return AppRun.next(main)
    }

    /**
     * This repository comes from the app's Kodein container and talks to the same server the
     * screens use.
     */
    private fun repository(): UserRepository = AppRun.app.kodein.direct.instance()

    private companion object {
        const val MOBILE = "9000000008"
        const val PASSWORD = "secret1"
    }
}

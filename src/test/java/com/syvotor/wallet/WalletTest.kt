/*
 * Tests the wallet screens against the server's live ledger, reading expected figures through the
 * injected ApiInterface instead of fixed numbers. openMyBalance logs in and taps the dashboard's
 * balance card. openRedeemOptions then taps withdraw once a balance is stored, using the seed
 * password secret1 by default. Each redeem test reads the balance before the successful redeem and
 * again after it, so the redeem must lower it by exactly the amount. checkSuccess then verifies
 * the success screen and that both of its buttons close it.
 */
package com.syvotor.wallet

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityBankRedeemBindingImpl
import app.ui.binding.ActivityMyBalanceBindingImpl
import app.ui.binding.ActivityPaytmRedeemBinding
import app.ui.dialog.MessageDialogFragment
import app.wallet.redeem.bank.BankRedeemViewModel
import com.syvotor.AppRun
import com.syvotor.AppRun.binding
import com.syvotor.R
import com.syvotor.data.network.ApiInterface
import com.syvotor.ui.main.network.MyNetworkActivity
import com.syvotor.ui.main.wallet.MyBalanceActivity
import com.syvotor.ui.main.wallet.redeem.RedeemOptionActivity
import com.syvotor.ui.main.wallet.redeem.RedeemSuccessActivity
import com.syvotor.ui.main.wallet.redeem.bank.BankRedeemActivity
import com.syvotor.ui.main.wallet.redeem.paytm.PaytmRedeemActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Wallet: My Balance, redeem options, Paytm and bank redeems, success screen. Redeems debit the
 * shared server's ledger, so they use seed users whose figures no other test reads: SY1005
 * (9000000005) for Paytm, SY1003 (9000000003, no bank in the seed) for the bank.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun myBalanceShowsTheServersWalletAndOpensItsScreens() {
        val screen = openMyBalance("9876543210", "demo123")
        // SY1001's wallet is fetched directly, so the screen is compared with the same data the
        // server gives it.
        val wallet = runBlocking { api().walletData("SY1001").body()!! }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The list is complete once its adapter holds every transaction.
        assertTrue(AppRun.idleUntil { list.adapter?.itemCount == wallet.transactions.size })
        // The stored ReferralData row must hold the same four figures; joining them with | allows
        // one comparison.
        assertEquals("${wallet.current}|${wallet.debit}|${wallet.monthly_income}|${wallet.daily_income}",
            AppRun.query("SELECT currentBalance||'|'||debitBalance||'|'||monthlyIncome||'|'||dailyIncome FROM ReferralData"))
        val b = binding<ActivityMyBalanceBindingImpl>(screen)
        val labels = listOf("₹ ${wallet.current}", "₹ ${wallet.debit}", "₹ ${wallet.monthly_income}", "₹ ${wallet.daily_income}",
            "Total Active: " + AppRun.query("SELECT totalActive FROM ReferralData"))
        val shown = { listOf(b.subtitleText, b.labelText, b.valueText, b.titleText, b.footerText).map { it.text.toString() } }
        // The wait's result is ignored and the assertion follows, so a timeout still reports which
        // texts differ.
        AppRun.idleUntil { shown() == labels }
        assertEquals(labels, shown())

        // Laying the list out 4000 pixels tall gives its rows child views, so the first one can be
        // clicked.
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        list.getChildAt(0).performClick()
        AppRun.idleUntil { dialogText(screen) != null }
        val first = wallet.transactions[0]
        // A transaction shows its credit when that is above zero, otherwise its debit; for example
        // credit 0 and debit 50 shows 50.
        val amount = if (first.credit > 0) first.credit else first.debit
        // The spaces before each line break are part of the expected dialog text.
        assertEquals("${first.title} \n\n${first.created_at} \n\nAmount is: $amount", dialogText(screen))

        b.withdrawButton.performClick()
        assertEquals(RedeemOptionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        b.summaryLayout.performClick()
        assertEquals(MyNetworkActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun redeemOptionsAreExclusiveAndOpenTheChosenScreen() {
        // Only the screens started are checked here, so any seed user with password secret1 will
        // do.
        val options = openRedeemOptions("9000000002")
        val paytm = options.findViewById<RadioButton>(R.id.rbPaytm)
        val bank = options.findViewById<RadioButton>(R.id.rbBank)
        // Clicking one option must clear the other, so the two act as a single choice.
        bank.performClick()
        assertFalse(paytm.isChecked)
        options.findViewById<Button>(R.id.buttonSubmit).performClick()
        assertEquals(BankRedeemActivity::class.java.name, shadowOf(options).nextStartedActivity.component!!.className)
        paytm.performClick()
        assertFalse(bank.isChecked)
        options.findViewById<Button>(R.id.buttonSubmit).performClick()
        assertEquals(PaytmRedeemActivity::class.java.name, shadowOf(options).nextStartedActivity.component!!.className)
    }

    @Test
    fun paytmRedeemChecksAndRefusalsThenSuccessDebitsTheLedger() {
        val options = openRedeemOptions("9000000005")
        options.findViewById<Button>(R.id.buttonSubmit).performClick()
        val screen = AppRun.next(options) as PaytmRedeemActivity
        // The balance is read before any attempt, so the refused attempts below must leave it
        // unchanged for the final check.
        val before = balance("SY1005")
        val b = binding<ActivityPaytmRedeemBinding>(screen)
        assertTrue(AppRun.idleUntil { b.balanceText.text.toString() == "Current Balance: ₹ $before" })
        // Each triple breaks one thing: no amount, a five-letter password, a wrong password, then
        // an amount above the balance.
        for ((amount, password, message) in listOf(
            Triple("", "secret1", "Please enter valid amount"),
            Triple("5", "secre", "Please enter valid Password"),
            Triple("5", "wrong1", "Invalid password"),
            Triple("100000", "secret1", "Insufficient balance"))) {
            b.amountInput.setText(amount); b.passInput.setText(password)
            b.redeemButton.performClick()
            assertTrue(message, AppRun.idleUntil { b.errorText.text.toString() == message })
        }
        b.amountInput.setText("5"); b.passInput.setText("secret1")
        b.redeemButton.performClick()
        // A valid redeem starts the success screen and finishes the Paytm screen.
        checkSuccess(AppRun.next(screen), "5")
        assertTrue(screen.isFinishing)
        // toInt compares whole rupees; for example, a balance of 120 before must read 115 after.
        assertEquals(before.toInt() - 5, balance("SY1005").toInt())
    }

    @Test
    fun storedBankIsFetchedAndShownMasked() {
        val options = openRedeemOptions("9876543210", "demo123")
        options.findViewById<RadioButton>(R.id.rbBank).performClick()
        options.findViewById<Button>(R.id.buttonSubmit).performClick()
        val screen = AppRun.next(options)
        val b = binding<ActivityBankRedeemBindingImpl>(screen)
        // SY1001 has a stored bank, so the info layout shows, with the account number masked to
        // its last four digits.
        assertTrue(AppRun.idleUntil { b.bankInfoLayout.visibility == View.VISIBLE })
        assertEquals(listOf("Holder Name : Demo User", "Acc. Number XXXXXXXX9012", "IFSC : SBIN0001234"),
            listOf(b.holderNameText, b.accountNumberText, b.ifscText).map { it.text.toString() })
        // The fetched bank is stored as exactly one Bank row.
        assertEquals(1, AppRun.count("Bank"))
        // A second BankRedeemActivity is built from the same intent so that ViewModelProvider can
        // reach its view model.
        val again = Robolectric.buildActivity(BankRedeemActivity::class.java, screen.intent).setup()
        val model = ViewModelProvider(again.get()).get(BankRedeemViewModel::class.java)
        assertTrue(AppRun.idleUntil { model.user.value != null })  // the screen has asked for the bank
        again.destroy()
        // After destroy, the bank LiveData has no observers left, so the screen's observation ends
        // with its lifecycle.
        assertFalse(model.bank.hasObservers())
    }

    @Test
    fun bankIsAddedWithItsChecksThenRedeemed() {
        val options = openRedeemOptions("9000000003")
        options.findViewById<RadioButton>(R.id.rbBank).performClick()
        options.findViewById<Button>(R.id.buttonSubmit).performClick()
        val screen = AppRun.next(options) as BankRedeemActivity
        val b = binding<ActivityBankRedeemBindingImpl>(screen)
        // SY1003 has no bank, so the empty layout shows and the info layout is gone.
        assertTrue(AppRun.idleUntil { b.emptyBankLayout.visibility == View.VISIBLE })
        assertEquals(View.GONE, b.bankInfoLayout.visibility)
        val fields = listOf(R.id.editHolderName, R.id.editAccountNum, R.id.editConAccountNum, R.id.editIfsc, R.id.editPassword)
            .map { screen.findViewById<EditText>(it) }
        // These checks answer with toasts straight after the click, so the asserts do not wait.
        for ((values, message) in listOf(
            listOf("", "5566778899", "5566778899", "HDFC0000123", "secret1") to "Please provide holder name",
            listOf("Meena", "", "", "HDFC0000123", "secret1") to "Account number not must be null",
            listOf("Meena", "5566778899", "5566778898", "HDFC0000123", "secret1") to "Account number did not match")) {
            // zip pairs each field with its value, in the order of fields.
            fields.zip(values).forEach { (field, value) -> field.setText(value) }
            b.submitButton.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // A wrong password passes the local checks and is refused through errorText, which the
        // test waits for.
        fields.zip(listOf("Anjali Verma", "5566778899", "5566778899", "HDFC0000123", "wrong1")).forEach { (f, v) -> f.setText(v) }
        b.submitButton.performClick()
        assertTrue(AppRun.idleUntil { b.errorText.text.toString() == "Invalid password" })
        fields[4].setText("secret1")
        b.submitButton.performClick()
        assertTrue(AppRun.idleUntil { b.bankInfoLayout.visibility == View.VISIBLE })
        // Masking keeps the last four digits, so 5566778899 shows as XXXXXXXX8899.
        assertEquals("Acc. Number XXXXXXXX8899", b.accountNumberText.text.toString())
        assertEquals("Bank account added successfully", b.subtitleText.text.toString())

        val amount = screen.findViewById<EditText>(R.id.editAmount)
        val password = screen.findViewById<EditText>(R.id.editPass)
        // The redeem checks also answer by toast; amount and password use fields separate from the
        // bank form.
        for ((values, message) in listOf(listOf("", "secret1") to "Please enter valid amount",
            listOf("5", "secre") to "Please enter valid Password")) {
            amount.setText(values[0]); password.setText(values[1])
            b.redeemButton.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // An amount above the balance is refused in the subtitle.
        amount.setText("100000"); password.setText("secret1")
        b.redeemButton.performClick()
        assertTrue(AppRun.idleUntil { b.subtitleText.text.toString() == "Insufficient balance" })
        // The balance is read only after the refusals, to be compared after the success.
        val before = balance("SY1003")
        amount.setText("5")
        // Offline, the same valid redeem must stop at "No Internet"; the click after this block
        // sends it for real.
        AppRun.offline {
            b.redeemButton.performClick()
            assertTrue(AppRun.idleUntil { b.subtitleText.text.toString() == "No Internet" })
        }
        b.redeemButton.performClick()
        checkSuccess(AppRun.next(screen), "5")
        assertEquals(before.toInt() - 5, balance("SY1003").toInt())
    }

    /** The success screen shows the amount, today's date and the message; both buttons close it. */
    private fun checkSuccess(success: Activity, amount: String) {
        assertTrue(success is RedeemSuccessActivity)
        assertEquals("INR $amount", success.findViewById<TextView>(R.id.textAmount).text.toString())
        // The date is formatted here as dd MMM yyyy in the default locale, so the screen must show
        // today's date in that form.
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()),
            success.findViewById<TextView>(R.id.textCurrentDate).text.toString())
        assertTrue(success.findViewById<TextView>(R.id.textMessage).text.startsWith("You will receive the withdrawal amount"))
        success.findViewById<Button>(R.id.buttonCheckBalance).performClick()
        assertTrue(success.isFinishing)
        // The success screen is started again from its own intent, so the header back button can
        // be tested apart from the first button.
        val again = AppRun.start(success.intent)
        again.findViewById<View>(R.id.headerBack).performClick()
        assertTrue(again.isFinishing)
    }

    private fun openMyBalance(mobile: String, password: String): MyBalanceActivity {
        val main = AppRun.mainScreen(mobile, password)
        // The dashboard's balance card (the parent of its "Current Balance" label) opens My Balance.
        (main.findViewById<View>(R.id.tv_one_pe_balance).parent as View).performClick()
        return AppRun.next(main) as MyBalanceActivity
    }

    private fun openRedeemOptions(mobile: String, password: String = "secret1"): Activity {
        val balance = openMyBalance(mobile, password)
        // Withdraw is tapped only after a balance is stored in ReferralData.
        AppRun.idleUntil { AppRun.query("SELECT currentBalance FROM ReferralData") != null }
        binding<ActivityMyBalanceBindingImpl>(balance).withdrawButton.performClick()
        return AppRun.next(balance)
    }

    private fun api() = AppRun.app.kodein.direct.instance<ApiInterface>()

    /**
     * Reads a user's current balance from the server; callers compare it after toInt.
     */
    private fun balance(userId: String) = runBlocking { api().walletData(userId).body()!!.current }

    /**
     * Returns the message dialog's title text, or null while no such dialog or view exists.
     */
    private fun dialogText(screen: Activity) = (screen as AppCompatActivity).supportFragmentManager.fragments
        .filterIsInstance<MessageDialogFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
}

/*
 * Shows a message dialog with one transaction's title, creation time and amount when its row is
 * tapped.
 */
package app.wallet.history

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.MessageDialogFragment
import com.syvotor.data.models.Transaction

class TransactionClickListener(
    private val adapter: TransactionAdapter,
    private val transaction: Transaction
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Positive credit wins; otherwise debit is shown. For example, credit 0 and debit 50 give
        // 50.
        val amount =
            if (transaction.credit > 0) transaction.credit else transaction.debit
        val message = transaction.title + " \n\n" + transaction.created_at + " \n\nAmount is: " + amount
        val messageDialogFragment = MessageDialogFragment.newInstance(
            message
        )
        // The adapter's context is cast to AppCompatActivity, and any other context type throws
        // here.
        messageDialogFragment.show(
            (adapter.context as AppCompatActivity).supportFragmentManager,
            MessageDialogFragment.Factory::class.java.simpleName
        )
    }
}

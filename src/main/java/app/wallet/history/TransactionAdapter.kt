/*
 * Shows a fixed list of transactions in a RecyclerView, one data-bound item_transaction row for
 * each. Binding a row sets its transaction and attaches a TransactionClickListener, which uses
 * this adapter's context to open a details dialog.
 */
package app.wallet.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTransactionBinding
import com.syvotor.R
import com.syvotor.data.models.Transaction

/**
 * context must be an AppCompatActivity, because TransactionClickListener casts it to reach the
 * fragment manager.
 */
class TransactionAdapter(
    val context: Context,
    private val transactions: List<Transaction>
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_transaction, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = transactions[position]
        holder.binding.transaction = transaction
        // A new listener is made on every bind, so a recycled row always reports the transaction
        // it currently shows.
        holder.itemView.setOnClickListener(TransactionClickListener(this, transaction))
    }


    inner class TransactionViewHolder(
        val binding: ItemTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the user's network levels in item_referral_data rows. Each row binds one Levels entry and
 * gets a LevelClickListener carrying its position. The first row is styled as the active entry,
 * with a touch-feedback background and bold primary-colored level, amount and member texts, which
 * matches the listener acting only at position 0. Other rows have their background cleared and
 * normal text in colorText, because RecyclerView reuses holders.
 */
package app.network.main

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemReferralDataBinding
import com.syvotor.R
import com.syvotor.data.db.entities.Levels

class ReferralAdapter(
    val context: Context,
    private val networkList: List<Levels>
) : RecyclerView.Adapter<ReferralAdapter.ReferralViewHolder>() {
    override fun getItemCount(): Int {
        return networkList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemReferralDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_referral_data,
            parent,
            false
        )
        return ReferralViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        val levels = networkList[position]
        holder.levelItemBinding.levels = levels

        holder.itemView.setOnClickListener(
            LevelClickListener(
                this,
                position
            )
        )

        // The first row opens the level one list and is highlighted
        if (position == 0) {
            with(holder.itemView) {
                val outValue = TypedValue()
                // Resolves the theme's selectableItemBackground attribute to a drawable resource
                // id, giving the row the standard touch feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }

            with(holder.levelItemBinding.levelText) {
                // Passing the current typeface keeps the font family and only adds bold.
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            with(holder.levelItemBinding.amountText) {
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            with(holder.levelItemBinding.membersText) {
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        } else {
            // A recycled first row loses that styling again.
            holder.itemView.background = null
            with(holder.levelItemBinding) {
                for (text in listOf(levelText, amountText, membersText)) {
                    // Creating from the current face with NORMAL drops bold while keeping the font
                    // family.
                    text.typeface = Typeface.create(text.typeface, Typeface.NORMAL)
                    text.setTextColor(ContextCompat.getColor(context, R.color.colorText))
                }
            }
        }
    }

    inner class ReferralViewHolder(val levelItemBinding: ItemReferralDataBinding) :
        RecyclerView.ViewHolder(levelItemBinding.root)

}

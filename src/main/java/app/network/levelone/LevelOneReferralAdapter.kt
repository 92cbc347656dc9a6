/*
 * Binds a fixed list of referrals to item_referral rows through data binding and attaches three
 * click handlers to each row. The message and profile icons get a ReferralClickListener with
 * action codes 0 and 1. The phone icon gets an SmsShareListener that reads this adapter's
 * referralCode back when clicked. New data needs a new adapter, because the list is set only at
 * construction.
 */
package app.network.levelone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemReferralBinding
import com.syvotor.R
import com.syvotor.data.models.LevelOneReferralsResponse

/**
 * referralCode is read by SmsShareListener to fill the SMS text.
 */
class LevelOneReferralAdapter(
    private val referrals: List<LevelOneReferralsResponse>,
    val referralCode: String?
) : RecyclerView.Adapter<LevelOneReferralAdapter.LevelOneViewHolder>() {
    override fun getItemCount(): Int {
        return referrals.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelOneViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemReferralBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_referral,
            parent,
            false
        )
        return LevelOneViewHolder(itemBinding)
    }

    /**
     * Listeners are replaced on every bind, so a recycled row always acts on the referral at its
     * current position.
     */
    override fun onBindViewHolder(holder: LevelOneViewHolder, position: Int) {
        val levelOneReferralsResponse = referrals[position]
        holder.itemReferralBinding.levelOneReferrals = levelOneReferralsResponse

        with(holder.itemReferralBinding) {
            imageTextMsg.setOnClickListener(ReferralClickListener(0,
                levelOneReferralsResponse))
            imageUserProfile.setOnClickListener(ReferralClickListener(1,
                levelOneReferralsResponse))
            imagePhoneCall.setOnClickListener(SmsShareListener(this@LevelOneReferralAdapter, levelOneReferralsResponse))
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set the referral variable and reach the icon
     * views.
     */
    class LevelOneViewHolder(val itemReferralBinding: ItemReferralBinding) :
        RecyclerView.ViewHolder(itemReferralBinding.root)

}

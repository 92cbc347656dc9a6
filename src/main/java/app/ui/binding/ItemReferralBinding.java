/*
 * Base binding for a referral row. It holds the profile image, the three contact icons, the name
 * and mobile text views, and the LevelOneReferralsResponse the row shows. A subclass passes the
 * mapped views to the constructor and implements setLevelOneReferrals to store a value and request
 * a rebind. getLevelOneReferrals reads the same field back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvotor.data.models.LevelOneReferralsResponse;

/**
 * Row binding for one LevelOneReferralsResponse, held in response. setLevelOneReferrals in
 * ItemReferralBindingImpl stores it and schedules a rebind.
 */
public abstract class ItemReferralBinding extends ViewDataBinding {
    public final ImageView imageUserProfile;
    public final ImageView imagePhoneCall;
    public final ImageView imageTextMsg;
    public final ImageView imageWhatsappMsg;
    public final TextView mobileText;
    public final TextView nameText;
    /**
     * Writing this public field directly sets no dirty bit and requests no rebind, so the texts
     * stay as they are until setLevelOneReferrals or invalidateAll runs.
     */
    public LevelOneReferralsResponse response;

    /**
     * Argument order must follow the casts in ItemReferralBindingImpl: mobileText comes from
     * bindings[2] and nameText from bindings[1].
     */
    public ItemReferralBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageUserProfile, ImageView imagePhoneCall, ImageView imageTextMsg, ImageView imageWhatsappMsg, TextView mobileText, TextView nameText, View view) {
        // The trailing view argument is accepted but not stored, so it cannot be reached through
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.imageUserProfile = imageUserProfile;
        this.imagePhoneCall = imagePhoneCall;
        this.imageTextMsg = imageTextMsg;
        this.imageWhatsappMsg = imageWhatsappMsg;
        this.mobileText = mobileText;
        this.nameText = nameText;
    }

    public LevelOneReferralsResponse getLevelOneReferrals() {
        return response;
    }

    public abstract void setLevelOneReferrals(LevelOneReferralsResponse levelOneReferrals);
}

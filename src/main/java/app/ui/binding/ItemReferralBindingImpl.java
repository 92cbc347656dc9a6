/*
 * Concrete binding for a referral row. It maps the inflated layout into eight slots, passes them
 * to ItemReferralBinding, and writes the response's name and mobile into the two text views.
 * setLevelOneReferrals and invalidateAll set bits in dirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * applies the texts, so the views change only when that pass runs, not inside the setter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvotor.R;
import com.syvotor.data.models.LevelOneReferralsResponse;

/**
 * Row binding with bit 0x1 for response set and 0x2 for full invalidation. Both feed the 0x3 mask
 * in executeBindings.
 */
public class ItemReferralBindingImpl extends ItemReferralBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views at indexes 3 to 7, after root (0), name (1) and mobile (2). All stay below the
     * 8 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageUserProfile, 3);
        sViewsWithIds.put(R.id.img_phone_call, 4);
        sViewsWithIds.put(R.id.img_text_msg, 5);
        sViewsWithIds.put(R.id.img_whatsapp_msg, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from the start. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    public long dirtyFlags = -1;

    public ItemReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed. A LevelOneReferralsResponse changed in place
        // shows only after setLevelOneReferrals or invalidateAll.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLevelOneReferrals(LevelOneReferralsResponse levelOneReferrals) {
        // Null is accepted. executeBindings then sets a null mobile and the fixed fallback name.
        this.response = levelOneReferrals;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 2 is the property id reported to listeners for this value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so a pending 0x1 is dropped. 0x2 alone still
            // passes the 0x3 mask, so both texts are refilled anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LevelOneReferralsResponse res = this.response;
        boolean nameMissing = false;
        String userName = null;
        // Example: after only setLevelOneReferrals, 0x1 & 0x3 is 0x1, so both texts are
        // recomputed. On a pass with no bits set, the result is 0 and neither view is touched.
        long responseFlags = dirtyFlags & 0x3L;
        String userMobile;
        String name;
        if (responseFlags != 0) {
            // With no response, both texts start as null and the name falls back below.
            if (res != null) {
                userMobile = res.getMobile();
                name = res.getName();
            } else {
                name = null;
                userMobile = null;
            }
            if (name == null) {
                nameMissing = true;
            }
            if (responseFlags != 0) {
                dirtyFlags |= nameMissing ? 0x8L : 0x4L;
            }
        } else {
            name = null;
            userMobile = null;
        }

        long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0) {
            // A null name, including one from a null response, shows the fixed text "Name not
            // updated". An empty name is shown as it is.
            userName = nameMissing ? "Name not updated" : name;
        }

        if (textFlags != 0) {
            // The mobile number is shown as given, null included.
            TextViewBindingAdapter.setText(this.mobileText, userMobile);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

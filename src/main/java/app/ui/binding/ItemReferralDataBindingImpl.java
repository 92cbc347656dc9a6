/*
 * Concrete level-row binding. It maps the inflated views into five slots, hands them to
 * ItemReferralDataBinding, and in executeBindings turns one Levels value into three strings for
 * the amount, members and level text views. setLevels and invalidateAll mark mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and zeroes the flags in one locked
 * step, then recomputes and sets all three texts whenever either input bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvotor.R;
import com.syvotor.data.db.entities.Levels;


/**
 * Binds one Levels row. It has no observed fields, so it rebinds only after setLevels or
 * invalidateAll.
 */
public class ItemReferralDataBindingImpl extends ItemReferralDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // include2 goes to slot 4, which is the View passed second to super.
        sViewsWithIds.put(R.id.include2, 4);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass. The constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemReferralDataBindingImpl(DataBindingComponent component, View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemReferralDataBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot mapping: root is 0, levelText is 1, amountText is 2, membersText is 3 and the
        // include2 view is 4. The casts follow the parameter order of the base constructor, not
        // the slot order.
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.membersText.setTag(null);
        this.levelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLevels(Levels levels) {
        this.levels = levels;
        synchronized (this) {
            // 0x1 marks a new Levels value. 0x2 is the full-rebind bit, and the 0x3 mask checks
            // either one.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the property id reported to listeners for levels.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1. Both bits pass the 0x3 mask, so no text is
            // skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setLevels that arrives during this
            // pass leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Levels levels = this.levels;
        // Defaults used when levels is null: the amount argument stays null and the member count
        // and level number stay 0.
        java.lang.String stringLevelAmount = null;
        int levelsLevelNumber = 0;
        java.lang.String textViewTextAndroidStringRupeesLevelsLevelAmount = null;
        int levelsLevelMembers = 0;
        java.lang.String textViewTextAndroidStringLevelLevelsLevelNumber = null;
        java.lang.String stringLevelMembers = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (levels != null) {
                stringLevelAmount = levels.getLevelAmount();
                levelsLevelMembers = levels.getLevelMembers();
                levelsLevelNumber = levels.getLevelNumber();
            }
            // The amount is passed as a string argument to R.string.rupees without parsing.
            textViewTextAndroidStringRupeesLevelsLevelAmount = amountText.getResources().getString(R.string.rupees, stringLevelAmount);
            // Example: levels with 12 members and level number 3 gives "12" and "Level 3". A null
            // levels gives "0" and "Level 0".
            stringLevelMembers = "" + levelsLevelMembers;
            textViewTextAndroidStringLevelLevelsLevelNumber = "Level " + levelsLevelNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, textViewTextAndroidStringRupeesLevelsLevelAmount);
            TextViewBindingAdapter.setText(this.membersText, stringLevelMembers);
            // The level label goes into levelText and the member count into membersText.
            TextViewBindingAdapter.setText(this.levelText, textViewTextAndroidStringLevelLevelsLevelNumber);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification is ever handled here.
        return false;
    }
}

/*
 * Fills one transaction row from a Transaction. The constructor maps the layout's views into slots
 * for ItemTransactionBinding. setTransaction stores the model and marks it dirty, and
 * executeBindings turns it into five texts. mDirtyFlags, guarded by this object's lock, is the
 * state they share.
 */
package app.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvotor.R;
import com.syvotor.data.models.Transaction;

import app.ui.binding.ItemTransactionBinding;

/**
 * Binds one wallet transaction row (item_transaction). It observes nothing, so it rebinds only
 * after setTransaction or invalidateAll. Dirty bits: 0x1 transaction set, 0x2 full rebind.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views found by id: iv_payment_status lands in slot 6 and view in slot 7 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_payment_status, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public final View rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2; either
     * value passes the 0x3 check in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: root, five tagged text views, the status image and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange returning false; the
        // slot order here must follow ItemTransactionBinding's constructor parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[7]);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.typeText.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setter calls merge into one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction and after every setTransaction, until executeBindings
        // zeroes the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setTransaction that arrives
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        if ((dirtyFlags & 0x3L) != 0) {
            String title = null;
            String description = null;
            String createdAt = null;
            double amount = 0;
            Integer status = null;
            // With a null transaction every text is null, the amount shows as 0.0 and the status
            // shows as Pending.
            if (transaction != null) {
                title = transaction.getTitle();
                description = transaction.getDescription();
                createdAt = transaction.getCreated_at();
                // The amount is the credit when there is one, else the debit.
                amount = transaction.getCredit() > 0 ? transaction.getCredit() : transaction.getDebit();
                status = transaction.getStatus();
            }
            int statusValue = status != null ? status : 0;
            // Example: status 1 gives Success and 2 gives Rejected; null (read as 0), 0, 3 or any
            // other value gives Pending.
            String statusName = statusValue == 1 ? "Success" : statusValue == 2 ? "Rejected" : "Pending";
            // String.valueOf on the double turns 150 into 150.0, which fills the format argument
            // of the rs string resource.
            TextViewBindingAdapter.setText(this.amountText, amountText.getResources().getString(R.string.rs, String.valueOf(amount)));
            TextViewBindingAdapter.setText(this.dateText, createdAt);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.typeText, title);
        }
    }
}

/*
 * Binds the phone-entry screen to a ForgotPassViewModel. Error text and the loading state come
 * from the view model's LiveData, the submit button is enabled from the length of the typed phone
 * number, and a click sends the typed number to sendOTP. LiveData observers, setViewModel and the
 * text watcher only set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits and updates only the views whose inputs changed. The constructor ends with invalidateAll,
 * so the first pass wires the click listener, the text watcher and the header.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;

import app.auth.forgotpass.ForgotPassViewModel;
import app.base.BaseViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Dirty bits: 0x1 error text changed, 0x2 loading changed, 0x4 view model replaced, 0x8 phone text
 * edited, 0x10 full rebind. 0x20 and 0x40 record the loading branch.
 */
public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding implements ViewClickListener.ViewClickHandler {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Sets bit 0x8 on every edit of phoneEdit so the button's enabled state is rechecked.
     */
    public InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityForgotPassBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            // Runs after the lock is released. The pass it schedules sees 0x8 and rechecks only
            // the phone length and the button.
            ActivityForgotPassBindingImpl.this.requestRebind();
        }
    };
    /**
     * Built once in the constructor with source id 1, and it hands each click to onViewClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Guarded by this object's monitor everywhere it is read or written. Zero means nothing is
     * pending.
     */
    public long mDirtyFlags;
    /**
     * Slot 0, the layout root, kept so its tag can be cleared.
     */
    public final ConstraintLayout rootLayout;

    public ActivityForgotPassBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0–3 are the views whose tags are cleared, and 4–6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPassBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two observed fields: 0 is the error LiveData and 1 is the loading LiveData.
        super(bindingComponent, view, 2, (FrameLayout) objArr[3], (Button) objArr[2], (TextInputEditText) objArr[6], (View) objArr[4], (View) objArr[5], (TextInputLayout) objArr[1]);
        // -1 sets every bit until invalidateAll narrows the flags to 0x10 a few lines below.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.phoneLayout.setTag(null);
        // Storing the binding in the root's tag lets the data binding library find this binding
        // again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only source in this layout, so onViewClick does not look at sourceId.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field 0 sets 0x1. Field 1, the loading LiveData, sets 0x2 through onChangeLoading. Any
     * other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, an error LiveData change arrives as (0, _, 0) and sets 0x1. A loading
        // change arrives as (1, _, 0) and sets 0x2. Local id 2 returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeLoading(fieldId);
        }
        return onChangeErrorMessage(fieldId);
    }

    @Override
    public void setViewModel(ForgotPassViewModel forgotPassViewModel) {
        // Bit 0x4 is part of masks 21 and 22, so the next pass re-registers both LiveData fields
        // against this model.
        mViewModel = forgotPassViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Handles field 1, the loading LiveData.
     */
    public final boolean onChangeLoading(int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings uses to clear the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes every mask checked later: 23, 21, 22, 24 and 16.
            this.mDirtyFlags = 0x10;
        }
        // The rebind is requested outside the lock, like every other flag change here.
        requestRebind();
    }


    /**
     * Handles field 0, the error LiveData. As with loading, only fieldId 0 sets a bit.
     */
    public final boolean onChangeErrorMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Pending bits are taken and cleared under the lock so edits during a pass schedule another
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int progressVisibility;
        String errorMessage;
        BaseViewModel baseViewModel;
        boolean submitEnabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read as BaseViewModel because only the error and loading getters are used here.
        baseViewModel = this.mViewModel;
        // 23 = 0x10 | 0x4 | 0x2 | 0x1: anything except a text edit.
        if ((dirtyFlags & 23) != 0) {
            // 21 = 0x10 | 0x4 | 0x1: error text or view model changed.
            if ((dirtyFlags & 21) != 0) {
                LiveData<String> errorLive = null;
                if (baseViewModel != null) {
                    errorLive = baseViewModel.getErrorMessageLive();
                }
                // With no view model, null is registered, which detaches the observer from the
                // previous model's error LiveData.
                updateLiveDataRegistration(0, errorLive);
                errorMessage = errorLive != null ? errorLive.getValue() : null;
            } else {
                errorMessage = null;
            }
            // 22 = 0x10 | 0x4 | 0x2: loading or view model changed.
            if ((dirtyFlags & 22) != 0) {
                LiveData<Boolean> loadingLive = baseViewModel != null ? baseViewModel.getLoadingLive() : null;
                updateLiveDataRegistration(1, loadingLive);
                // A null view model or value counts as not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                // Always true, because this repeats the enclosing test. 0x40 (loading) or 0x20
                // (not loading) is set only on the local copy.
                if ((dirtyFlags & 22) != 0) {
                    long updatedFlags;
                    if (loading) {
                        updatedFlags = dirtyFlags | 0x40;
                    } else {
                        updatedFlags = dirtyFlags | 0x20;
                    }
                    dirtyFlags = updatedFlags;
                }
                // Progress is VISIBLE while loading and GONE otherwise.
                if (loading) {
                    progressVisibility = View.VISIBLE;
                } else {
                    progressVisibility = View.GONE;
                }
            } else {
                // The 0 here never reaches the view, because setVisibility runs only when mask 22
                // matched.
                progressVisibility = 0;
            }
        } else {
            errorMessage = null;
            progressVisibility = 0;
        }

        // The submit button is enabled only for a 10-character number.
        submitEnabled = false;
        // 24 = 0x10 | 0x8: full rebind or text edited. Null text counts as length 0.
        if ((dirtyFlags & 24) != 0) {
            // For example, ten digits give length 10 and enable the button. An eleventh digit or
            // an empty field disables it.
            Editable text = this.phoneEdit.getText();
            submitEnabled = (text != null ? text.length() : 0) == 10;
        }

        // One-time wiring, done only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            ViewUtils.applyStyle(this.containerLayout, 3);
            this.submitButton.setOnClickListener(this.clickListener);
            // Only the inverse listener is supplied, so every text change calls
            // phoneChangedCallback, which sets 0x8.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneChangedCallback);
            ViewUtils.setupHeader(this.headerLayout, "Forgot Password", true);
        }
        if ((dirtyFlags & 24) != 0) {
            // On a text edit alone (0x8), this is the only view update the pass makes.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 22) != 0) {
            // Bit 0x4 alone also lands here, so a new view model immediately shows its own loading
            // state.
            this.progressBar.setVisibility(progressVisibility);
        }
        // With no view model, null is passed as the error text.
        if ((dirtyFlags & 21) != 0) {
            ViewUtils.setErrorText(this.phoneLayout, errorMessage);
        }
    }

    /**
     * Does nothing without a view model or with null text. The raw text goes to sendOTP without
     * trimming.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // The model is read at click time, so a later setViewModel redirects clicks without
        // rewiring the listener.
        ForgotPassViewModel forgotPassViewModel = this.mViewModel;
        if (forgotPassViewModel != null) {
            AppCompatEditText textFieldView = this.phoneEdit;
            if (textFieldView != null) {
                // No length check happens here. The 10-character rule holds only because the
                // button is disabled otherwise.
                if (this.phoneEdit.getText() != null) {
                    forgotPassViewModel.sendOTP(view, this.phoneEdit.getText().toString());
                }
            }
        }
    }

    static {
        // Maps view ids to slots 4–6. These must match the constructor's casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 6 are the header, the progress view and the phone edit, in the order the
        // private constructor casts them.
        sparseIntArray.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.editPhone, 6);
    }
}

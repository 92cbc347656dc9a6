/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel through three observed LiveData
 * values: the error text, the loading state and the user. The user's mobile number is written into
 * phoneEdit and also decides whether submit is enabled. A click sends whatever phoneEdit then
 * holds to sendOtp. Observers and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and updates only the views they cover.
 * invalidateAll in the constructor makes the first pass do the one-time wiring.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;
import com.syvotor.data.db.entities.User;

import app.ui.password.forgot.ForgotPasswordViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Dirty bits: 0x1 error text, 0x2 loading, 0x4 user, 0x8 view model replaced, 0x10 full rebind.
 * 0x20 and 0x40 record the loading branch.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Always accessed under this object's monitor. Nonzero means a pass is pending.
     */
    public long mDirtyFlags;
    /**
     * Created once with source id 1, and its clicks reach onViewClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Slot 0, the layout root.
     */
    public final ConstraintLayout rootLayout;

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0–4 are the views whose tags are cleared, and 5–6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Three observed fields: 0 is the error LiveData, 1 is loading, and 2 is the user.
        super(bindingComponent, view, 3, (FrameLayout) objArr[4], (Button) objArr[3], (TextInputEditText) objArr[2], (View) objArr[5], (View) objArr[6], (TextInputLayout) objArr[1]);
        // -1 sets every bit until invalidateAll narrows the flags to 0x10.
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
        // Unlike the header and progress views, phoneEdit comes from a tagged slot, so its tag is
        // cleared here too.
        this.phoneEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.phoneLayout.setTag(null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built after the fields it reads are set, because the handler is this object.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field 0 sets 0x1, field 1 (loading) sets 0x2 and field 2 (user) sets 0x4. Any other id is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, (2, _, 0) sets 0x4 for the user. (1, _, 0) sets 0x2 for loading. (3, _, _)
        // returns false, so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return onChangeLoading(fieldId);
            } else if (localFieldId != 2) {
                return false;
            } else {
                return onChangeUser(fieldId);
            }
        }
        return onChangeErrorMessage(fieldId);
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.mViewModel = forgotPasswordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // After this, the next pass sees 0x8, which is in masks 25, 26 and 28, and re-registers
        // all three LiveData fields against the new model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeLoading(int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUser(int fieldId) {
        // Sets 0x4, so the next pass reloads the mobile number into phoneEdit and rechecks the
        // button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 passes every mask checked later: 31, 25, 26, 28 and 16.
            this.mDirtyFlags = 0x10;
        }
        // Called outside the lock so the pass can take the lock itself.
        requestRebind();
    }


    /**
     * Field 0, the error LiveData. Only fieldId 0 counts.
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

    @Override
    public void executeBindings() {
        String mobileText;
        boolean submitEnabled;
        long dirtyFlags;
        int progressVisibility;
        String errorMessage;
        ForgotPasswordViewModel forgotPasswordViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every branch of this pass sees the same model.
        forgotPasswordViewModel = this.mViewModel;
        // 31 = all five bits, so any change recomputes something here.
        if ((dirtyFlags & 31) != 0) {
            // 25 = 0x10 | 0x8 | 0x1: error text or view model changed.
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> errorLive = null;
                if (forgotPasswordViewModel != null) {
                    errorLive = forgotPasswordViewModel.getErrorMessageLive();
                }
                // Registering null detaches the observer from a previous model's error LiveData.
                updateLiveDataRegistration(0, errorLive);
                errorMessage = errorLive != null ? errorLive.getValue() : null;
                // The false set here only matters when mask 28 also matched, because the button is
                // written only under mask 28.
                submitEnabled = false;
            } else {
                errorMessage = null;
                submitEnabled = false;
            }
            // 26 = 0x10 | 0x8 | 0x2: loading or view model changed.
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> loadingLive = forgotPasswordViewModel != null ? forgotPasswordViewModel.getLoadingLive() : null;
                updateLiveDataRegistration(1, loadingLive);
                boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                // Always true, because it repeats the outer test. 0x40 or 0x20 goes only into the
                // local copy.
                if ((dirtyFlags & 26) != 0) {
                    long updatedFlags;
                    if (loading) {
                        updatedFlags = dirtyFlags | 0x40;
                    } else {
                        updatedFlags = dirtyFlags | 0x20;
                    }
                    dirtyFlags = updatedFlags;
                }
                if (loading) {
                    progressVisibility = View.VISIBLE;
                } else {
                    progressVisibility = View.GONE;
                }
            } else {
                // This 0 is never applied, because setVisibility runs only under mask 26.
                progressVisibility = 0;
            }
            // 28 = 0x10 | 0x8 | 0x4: user or view model changed.
            if ((dirtyFlags & 28) != 0) {
                LiveData<User> user = forgotPasswordViewModel != null ? forgotPasswordViewModel.getUser() : null;
                // Index 2 matches the third observed field declared in the constructor.
                updateLiveDataRegistration(2, user);
                User userValue = user != null ? user.getValue() : null;
                // A missing view model, user or mobile gives null. That disables the button and
                // sets null into phoneEdit.
                String mobile = userValue != null ? userValue.getMobile() : null;
                // The submit button is enabled only for a 10-character mobile number.
                boolean validMobile = mobile == null ? false : mobile.length() == 10;
                // For example, a ten-character mobile enables submit, while an eleven-character
                // one or a missing user disables it.
                submitEnabled = validMobile;
                mobileText = mobile;
            } else {
                // Not applied, because the button and text are written only when mask 28 matched.
                submitEnabled = false;
                mobileText = null;
            }
        } else {
            mobileText = null;
            errorMessage = null;
            submitEnabled = false;
            progressVisibility = 0;
        }
        // The button follows the user's mobile, not what is typed into phoneEdit, because no text
        // watcher is attached.
        if ((dirtyFlags & 16) != 0) {
            // One-time wiring on a full rebind. No text watcher is installed, so typing never sets
            // a dirty bit.
            ViewUtils.applyStyle(this.containerLayout, 3);
            this.submitButton.setOnClickListener(this.clickListener);
            ViewUtils.setupHeader(this.headerLayout, "Forgot Password", true);
        }
        if ((dirtyFlags & 28) != 0) {
            // Bit 0x4 or 0x8 alone also lands here, so the button and the field update together.
            this.submitButton.setEnabled(submitEnabled);
            // Replaces whatever is in phoneEdit each time the user or view model changes.
            TextViewBindingAdapter.setText(this.phoneEdit, mobileText);
        }
        if ((dirtyFlags & 26) != 0) {
            // A null or false loading value gives GONE.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 25) != 0) {
            // With no view model, null is passed as the error text.
            ViewUtils.setErrorText(this.phoneLayout, errorMessage);
        }
    }

    /**
     * Does nothing without a view model or with null text. The raw phoneEdit text goes to sendOtp.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // The current model is read at click time, so setViewModel needs no rewiring.
        ForgotPasswordViewModel forgotPasswordViewModel = this.mViewModel;
        if (forgotPasswordViewModel != null) {
            AppCompatEditText textFieldView = this.phoneEdit;
            if (textFieldView != null) {
                // Sends the field's current contents, which the user may have edited after the
                // mobile number was filled in.
                if (this.phoneEdit.getText() != null) {
                    forgotPasswordViewModel.sendOtp(view, this.phoneEdit.getText().toString());
                }
            }
        }
    }

    static {
        // Only the header and progress views come from this map, as slots 5 and 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The remaining slots come from tagged views. The indices must match the casts in the
        // private constructor.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
}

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

    public long mDirtyFlags;
    public final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;

    public ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0–4 are the views whose tags are cleared, and 5–6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Three observed fields: 0 is the error LiveData, 1 is loading, and 2 is the user.
        super(bindingComponent, view, 3, (FrameLayout) objArr[4], (Button) objArr[3], (TextInputEditText) objArr[2], (View) objArr[5], (View) objArr[6], (TextInputLayout) objArr[1]);
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.phoneLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field 0 sets 0x1, field 1 (loading) sets 0x2 and field 2 (user) sets 0x4. Any other id is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i == 1) {
                LiveData liveData = (LiveData) obj;
                return onChangeOtpFlag(i2);
            } else if (i != 2) {
                return false;
            } else {
                LiveData liveData2 = (LiveData) obj;
                return onChangeMobileFlag(i2);
            }
        }
        LiveData liveData3 = (LiveData) obj;
        return onChangeViewModelData(i2);
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel) {
        this.mViewModel = forgotPasswordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeOtpFlag(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMobileFlag(int i) {
        if (i == 0) {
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
        requestRebind();
    }


    public final boolean onChangeViewModelData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        boolean z;
        long j;
        int i;
        String str2;
        ForgotPasswordViewModel forgotPasswordViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        forgotPasswordViewModel = this.mViewModel;
        // 31 = all five bits, so any change recomputes something here.
        if ((j & 31) != 0) {
            // 25 = 0x10 | 0x8 | 0x1: error text or view model changed.
            if ((j & 25) != 0) {
                LiveData<String> errorLive = null;
                if (forgotPasswordViewModel != null) {
                    errorLive = forgotPasswordViewModel.getErrorMessageLive();
                }
                updateLiveDataRegistration(0, errorLive);
                str2 = errorLive != null ? errorLive.getValue() : null;
                z = false;
            } else {
                str2 = null;
                z = false;
            }
            // 26 = 0x10 | 0x8 | 0x2: loading or view model changed.
            if ((j & 26) != 0) {
                LiveData<Boolean> loadingLive2 = forgotPasswordViewModel != null ? forgotPasswordViewModel.getLoadingLive() : null;
                updateLiveDataRegistration(1, loadingLive2);
                boolean booleanValue = ViewDataBinding.safeUnbox(loadingLive2 != null ? loadingLive2.getValue() : null);
                if ((j & 26) != 0) {
                    long j2;
                    if (booleanValue) {
                        j2 = j | 0x40;
                    } else {
                        j2 = j | 0x20;
                    }
                    j = j2;
                }
                if (booleanValue) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            // 28 = 0x10 | 0x8 | 0x4: user or view model changed.
            if ((j & 28) != 0) {
                LiveData<User> user = forgotPasswordViewModel != null ? forgotPasswordViewModel.getUser() : null;
                updateLiveDataRegistration(2, user);
                User user2 = user != null ? user.getValue() : null;
                // A missing view model, user or mobile gives null. That disables the button and
                // sets null into phoneEdit.
                String mobile = user2 != null ? user2.getMobile() : null;
                // The submit button is enabled only for a 10-character mobile number.
                boolean z2 = mobile == null ? false : mobile.length() == 10;
                z = z2;
                str = mobile;
            } else {
                z = false;
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            z = false;
            i = 0;
        }
        // The button follows the user's mobile, not what is typed into phoneEdit, because no text
        // watcher is attached.
        if ((j & 16) != 0) {
            ViewUtils.applyStyle(this.containerLayout, 3);
            this.submitButton.setOnClickListener(this.clickListener);
            ViewUtils.setupHeader(this.headerLayout, "Forgot Password", true);
        }
        if ((j & 28) != 0) {
            this.submitButton.setEnabled(z);
            // Replaces whatever is in phoneEdit each time the user or view model changes.
            TextViewBindingAdapter.setText(this.phoneEdit, str);
        }
        if ((j & 26) != 0) {
            this.progressBar.setVisibility(i);
        }
        if ((j & 25) != 0) {
            ViewUtils.setErrorText(this.phoneLayout, str2);
        }
    }

    /**
     * Does nothing without a view model or with null text. The raw phoneEdit text goes to sendOtp.
     */
    @Override
    public final void onViewClick(int i, View view) {
        ForgotPasswordViewModel forgotPasswordViewModel = this.mViewModel;
        if ((forgotPasswordViewModel != null ? 1 : 0) != 0) {
            AppCompatEditText textFieldView = this.phoneEdit;
            if (textFieldView != null) {
                textFieldView.getText();
                if (this.phoneEdit.getText() != null) {
                    this.phoneEdit.getText().toString();
                    forgotPasswordViewModel.sendOtp(view, this.phoneEdit.getText().toString());
                }
            }
        }
    }

    static {
        // Only the header and progress views come from this map, as slots 5 and 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
}

package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;

import app.auth.phone.EnterPhoneViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Binding for the register/login phone screen. Dirty bits: 0x1 loading value changed, 0x2 view
 * model replaced, 0x4 phone text edited, 0x8 full rebind. 0x10 and 0x20 record which loading
 * branch was taken.
 */
public class ActivityEnterPhoneBindingImpl extends ActivityEnterPhoneBinding implements ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Fires on every edit of phoneInput and sets bit 0x4, so the next pass rechecks the
     * button's enabled state against the text length.
     */
    public InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityEnterPhoneBindingImpl.this) {
                mDirtyFlags |= 0x4L;
            }
            ActivityEnterPhoneBindingImpl.this.requestRebind();
        }
    };
    public ActivityEnterPhoneBindingImpl.LoginClickListener loginListener;
    public ActivityEnterPhoneBindingImpl.RegisterClickListener registerListener;
    public ActivityEnterPhoneBindingImpl.ResendClickListener resendListener;
    public final View.OnClickListener loginClickListener;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityEnterPhoneBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0–4 are the views whose tags are cleared below, and 5–11 are filled
        // through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEnterPhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observed field, the loading LiveData. The casts must follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, view, 1, (MaterialButton) objArr[1], (TextInputEditText) objArr[9], (AppCompatImageView) objArr[7], (View) objArr[5], (View) objArr[6], (TextInputLayout) objArr[8], (TextView) objArr[2], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[11], (TextView) objArr[4]);
        // All bits are set until invalidateAll below narrows them to 0x8.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.errorView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as the first argument of handleClick. It is the only id, so handleClick
        // does not read it.
        this.loginClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field 0, the loading LiveData, is observed. Other ids return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        return onChangeViewModelData(i2);
    }

    @Override
    public void setViewModel(EnterPhoneViewModel enterPhoneViewModel) {
        this.viewModel = enterPhoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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

    /**
     * Assigns rather than ORs. 0x8 passes every mask checked in executeBindings (11, 12, 8, 10).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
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

    /**
     * Pending bits are taken and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass.
     */
    @Override
    public void executeBindings() {
        long j;
        int i;
        EnterPhoneViewModel enterPhoneViewModel;
        RegisterClickListener registerClickListener;
        LoginClickListener loginClickListener;
        ResendClickListener resendClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> loadingLive = null;
        enterPhoneViewModel = this.viewModel;
        // 11 = 0x8 | 0x2 | 0x1: full rebind, view model replaced, or loading changed.
        if ((j & 11) != 0) {
            // 10 = 0x8 | 0x2. A loading change alone leaves the listeners null, and the listener
            // block below is skipped by the same mask.
            if ((j & 10) == 0 || enterPhoneViewModel == null) {
                resendClickListener = null;
                loginClickListener = null;
                registerClickListener = null;
            } else {
                // Listener objects are reused across passes, and only their viewModel reference is
                // updated.
                resendClickListener = this.resendListener;
                if (resendClickListener == null) {
                    resendClickListener = new ResendClickListener();
                    this.resendListener = resendClickListener;
                }
                resendClickListener.viewModel = enterPhoneViewModel;
                loginClickListener = this.loginListener;
                if (loginClickListener == null) {
                    loginClickListener = new LoginClickListener();
                    this.loginListener = loginClickListener;
                }
                loginClickListener.viewModel = enterPhoneViewModel;
                registerClickListener = this.registerListener;
                if (registerClickListener == null) {
                    registerClickListener = new RegisterClickListener();
                    this.registerListener = registerClickListener;
                }
                registerClickListener.viewModel = enterPhoneViewModel;
            }

            if (enterPhoneViewModel != null) {
                loadingLive = enterPhoneViewModel.getLoadingLive();
            }
            // Points observed field 0 at the current view model's LiveData.
            updateLiveDataRegistration(0, loadingLive);
            // safeUnbox maps a null value to false, so a missing view model or unset value counts
            // as not loading.
            boolean booleanValue = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            if ((j & 11) != 0) {
                long j2;
                if (booleanValue) {
                    j2 = j | 0x20;
                } else {
                    j2 = j | 0x10;
                }
                j = j2;
            }
            // progressBar is GONE (8) when not loading and VISIBLE (0) while loading.
            if (!booleanValue) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            registerClickListener = null;
            loginClickListener = null;
            resendClickListener = null;
            i = 0;
        }
        // The action button is enabled only for a 10-character number.
        boolean booleanValue2 = false;
        // 12 = 0x8 | 0x4: full rebind or text edited. Null text counts as length 0, so the button
        // stays disabled.
        if ((j & 12) != 0) {
            Editable text = this.phoneInput.getText();
            boolean z = true;
            if ((text != null ? text.length() : 0) != 10) {
                z = false;
            }
            booleanValue2 = z;
        }

        if ((j & 12) != 0) {
            this.actionButton.setEnabled(booleanValue2);
        }
        // One-time wiring, done only on a full rebind.
        if ((j & 8) != 0) {
            this.actionButton.setOnClickListener(this.loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneChangedCallback);
            ViewUtils.setupHeader(this.headerLayout, "Register OR Login", false);
        }
        if ((11 & j) != 0) {
            this.progressBar.setVisibility(i);
        }
        // With no view model the three listeners are null, which clears the click handlers.
        if ((j & 10) != 0) {
            this.labelView.setOnClickListener(loginClickListener);
            this.hintView.setOnClickListener(resendClickListener);
            this.errorView.setOnClickListener(registerClickListener);
        }
    }

    /**
     * Does nothing without a view model or with null text. The text is passed as typed, without
     * trimming or a length check.
     */
    @Override
    public final void onViewClick(int i, View view) {
        EnterPhoneViewModel enterPhoneViewModel = this.viewModel;
        if ((enterPhoneViewModel != null ? 1 : 0) != 0) {
            AppCompatEditText textFieldView = this.phoneInput;
            if (textFieldView != null) {
                textFieldView.getText();
                if (this.phoneInput.getText() != null) {
                    this.phoneInput.getText().toString();
                    enterPhoneViewModel.checkMobileNoExists(view, this.phoneInput.getText().toString());
                }
            }
        }
    }

    /**
     * Set on errorView and opens the privacy policy. viewModel is always assigned before the
     * listener is attached.
     */
    public static class RegisterClickListener implements View.OnClickListener {
        public EnterPhoneViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.openPrivacyPolicy(view);
        }
    }

    /**
     * Set on labelView and opens forgot password.
     */
    public static class LoginClickListener implements View.OnClickListener {
        public EnterPhoneViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.openForgotPassword(view);
        }
    }

    /**
     * Set on hintView and opens terms and conditions.
     */
    public static class ResendClickListener implements View.OnClickListener {
        public EnterPhoneViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.openTermsAndConditions(view);
        }
    }

    static {
        // Maps view ids to slots 5–11 of the mapBindings array. These must match the constructor's
        // casts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
        sViewsWithIds.put(R.id.editPhone, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.textView14, 11);
    }
}

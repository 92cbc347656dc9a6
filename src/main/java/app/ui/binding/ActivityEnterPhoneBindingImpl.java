/*
 * Keeps the register/login phone screen in step with an EnterPhoneViewModel and with the text
 * typed. Three sources set dirty bits and request a rebind: setViewModel, the observed loading
 * LiveData, and the phone text watcher. executeBindings then takes the bits and updates only the
 * views their masks cover. Clicks go out two ways. The action button goes through
 * ViewClickListener to onViewClick, which sends the typed number to the model. The three text
 * links use reused listener objects that carry the current model. The constructor's invalidateAll
 * is required for the first pass to attach the watcher, the click listeners and the header.
 */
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
    /**
     * Assigned in the static block at the end of the class. Class initialization finishes before
     * any constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Fires on every edit of phoneInput and sets bit 0x4, so the next pass rechecks the
     * button's enabled state against the text length.
     */
    public InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivityEnterPhoneBindingImpl.this) {
                // Locks the outer binding, the same monitor that synchronized (this) uses
                // elsewhere, so this update cannot interleave with executeBindings taking the
                // bits.
                mDirtyFlags |= 0x4L;
            }
            ActivityEnterPhoneBindingImpl.this.requestRebind();
        }
    };
    /**
     * These three are created lazily by the first pass that sees a view model, then reused. They
     * stay null until then.
     */
    public ActivityEnterPhoneBindingImpl.OpenForgotPasswordListener forgotPasswordListener;
    public ActivityEnterPhoneBindingImpl.OpenPrivacyPolicyListener privacyPolicyListener;
    public ActivityEnterPhoneBindingImpl.OpenTermsListener termsListener;
    public final View.OnClickListener actionClickListener;
    /**
     * Guarded by this binding's monitor. setViewModel, onChangeLoading, the text watcher and
     * invalidateAll write it, and executeBindings takes and clears it.
     */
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
        // These are the tagged slots 0–4. The other views come through sViewsWithIds and need no
        // clearing.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.termsText.setTag(null);
        this.privacyPolicyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as the first argument of onViewClick. It is the only id, so onViewClick
        // does not read it.
        this.actionClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field 0, the loading LiveData, is observed. Other ids return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoading(fieldId);
    }

    @Override
    public void setViewModel(EnterPhoneViewModel enterPhoneViewModel) {
        // Written outside the lock. Bit 0x2 makes the next pass re-register the loading LiveData
        // and retarget the three link listeners.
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


    public final boolean onChangeLoading(int fieldId) {
        // Only fieldId 0 marks loading dirty. Returning true reports that the change needs a
        // rebind.
        if (fieldId != 0) {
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
        long dirtyFlags;
        int progressVisibility;
        EnterPhoneViewModel enterPhoneViewModel;
        OpenPrivacyPolicyListener privacyPolicyClickListener;
        OpenForgotPasswordListener forgotPasswordClickListener;
        OpenTermsListener termsClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> loadingLive = null;
        // Read once, so every step of the pass uses the same model.
        enterPhoneViewModel = this.viewModel;
        // 11 = 0x8 | 0x2 | 0x1: full rebind, view model replaced, or loading changed.
        if ((dirtyFlags & 11) != 0) {
            // 10 = 0x8 | 0x2. A loading change alone leaves the listeners null, and the listener
            // block below is skipped by the same mask.
            if ((dirtyFlags & 10) == 0 || enterPhoneViewModel == null) {
                termsClickListener = null;
                forgotPasswordClickListener = null;
                privacyPolicyClickListener = null;
            } else {
                // Listener objects are reused across passes, and only their viewModel reference is
                // updated.
                termsClickListener = this.termsListener;
                if (termsClickListener == null) {
                    termsClickListener = new OpenTermsListener();
                    this.termsListener = termsClickListener;
                }
                termsClickListener.viewModel = enterPhoneViewModel;
                forgotPasswordClickListener = this.forgotPasswordListener;
                if (forgotPasswordClickListener == null) {
                    forgotPasswordClickListener = new OpenForgotPasswordListener();
                    this.forgotPasswordListener = forgotPasswordClickListener;
                }
                forgotPasswordClickListener.viewModel = enterPhoneViewModel;
                privacyPolicyClickListener = this.privacyPolicyListener;
                if (privacyPolicyClickListener == null) {
                    privacyPolicyClickListener = new OpenPrivacyPolicyListener();
                    this.privacyPolicyListener = privacyPolicyClickListener;
                }
                privacyPolicyClickListener.viewModel = enterPhoneViewModel;
            }

            if (enterPhoneViewModel != null) {
                loadingLive = enterPhoneViewModel.getLoadingLive();
            }
            // Points observed field 0 at the current view model's LiveData.
            updateLiveDataRegistration(0, loadingLive);
            // safeUnbox maps a null value to false, so a missing view model or unset value counts
            // as not loading.
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            if ((dirtyFlags & 11) != 0) {
                long updatedFlags;
                if (loading) {
                    updatedFlags = dirtyFlags | 0x20;
                } else {
                    updatedFlags = dirtyFlags | 0x10;
                }
                dirtyFlags = updatedFlags;
            }
            // progressBar is GONE when not loading and VISIBLE while loading.
            if (!loading) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            privacyPolicyClickListener = null;
            forgotPasswordClickListener = null;
            termsClickListener = null;
            // 0 is View.VISIBLE's value, but it is never applied. setVisibility runs only under
            // mask 11, which is exactly the branch not taken here.
            progressVisibility = 0;
        }
        // The action button is enabled only for a 10-character number.
        boolean actionEnabled = false;
        // 12 = 0x8 | 0x4: full rebind or text edited. Null text counts as length 0, so the button
        // stays disabled.
        if ((dirtyFlags & 12) != 0) {
            // Reads the view's own text, not the model, so the check follows what is typed even
            // when no view model is set.
            Editable text = this.phoneInput.getText();
            boolean tenDigits = true;
            // Only the length is checked, not the characters. Any ten characters enable the
            // button, while eleven, such as ten digits with one space, keep it disabled.
            if ((text != null ? text.length() : 0) != 10) {
                tenDigits = false;
            }
            actionEnabled = tenDigits;
        }

        // The same mask as the computation, so a loading or view model change alone leaves the
        // button's enabled state as it was.
        if ((dirtyFlags & 12) != 0) {
            this.actionButton.setEnabled(actionEnabled);
        }
        // One-time wiring, done only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            // Only the after-change callback is given, so the enabled check reruns after each
            // completed edit.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneChangedCallback);
            ViewUtils.setupHeader(this.headerLayout, "Register OR Login", false);
        }
        if ((11 & dirtyFlags) != 0) {
            // Applied on loading changes too, since mask 11 includes bit 0x1.
            this.progressBar.setVisibility(progressVisibility);
        }
        // With no view model the three listeners are null, which clears the click handlers.
        if ((dirtyFlags & 10) != 0) {
            this.forgotPasswordText.setOnClickListener(forgotPasswordClickListener);
            this.termsText.setOnClickListener(termsClickListener);
            this.privacyPolicyText.setOnClickListener(privacyPolicyClickListener);
        }
    }

    /**
     * Does nothing without a view model or with null text. The text is passed as typed, without
     * trimming or a length check.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        // Read once. A model set or cleared mid-click does not switch which model receives the
        // call.
        EnterPhoneViewModel enterPhoneViewModel = this.viewModel;
        if (enterPhoneViewModel != null) {
            AppCompatEditText textFieldView = this.phoneInput;
            if (textFieldView != null) {
                if (this.phoneInput.getText() != null) {
                    // Reads the text at click time. The button may have been enabled only for ten
                    // characters, but this call does not check the length again.
                    enterPhoneViewModel.checkMobileNoExists(view, this.phoneInput.getText().toString());
                }
            }
        }
    }

    /**
     * Set on privacyPolicyText and opens the privacy policy. viewModel is always assigned before the
     * listener is attached.
     */
    public static class OpenPrivacyPolicyListener implements View.OnClickListener {
        /**
         * Reassigned on every pass that has a model, so one listener object follows the latest
         * model.
         */
        public EnterPhoneViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.openPrivacyPolicy(view);
        }
    }

    /**
     * Set on forgotPasswordText and opens forgot password.
     */
    public static class OpenForgotPasswordListener implements View.OnClickListener {
        public EnterPhoneViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.openForgotPassword(view);
        }
    }

    /**
     * Set on termsText and opens terms and conditions.
     */
    public static class OpenTermsListener implements View.OnClickListener {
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
        // For example, R.id.include fills slot 5, which the constructor passes on as headerLayout,
        // and R.id.editPhone fills slot 9, which becomes phoneInput.
        sparseIntArray.put(R.id.include, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textInputLayout, 8);
        sViewsWithIds.put(R.id.editPhone, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.textView14, 11);
    }
}

/*
 * Keeps the OTP password form and its view model in step in both directions. Changes on the model
 * side arrive through setViewModel or through the two observed LiveData slots. Each one sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views those bits cover. Edits flow back through the three inverse
 * listeners into the model's setters. Submit goes through ViewClickListener to onViewClick, and
 * the footer uses a reused ResendClickListener. The constructor must end with invalidateAll, so
 * that the first pass attaches the watchers, the click listener and the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;

import app.settings.password.otp.CreatePasswordByOtpViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Binds the settings OTP password form (activity_create_password_by_otp, same slots as
 * activity_create_pass_by_otp) to a CreatePasswordByOtpViewModel. Dirty bits: 0x1 message
 * LiveData (slot 0), 0x2 loading LiveData (slot 1), 0x4 view model, 0x8 full invalidate.
 */
public class ActivityCreatePasswordByOtpBindingImpl extends ActivityCreatePasswordByOtpBinding implements ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 9–13. Slots 0–8 are the views whose tags the constructor clears. Every slot
     * here must fall below the 14 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.textInputOtp, 11);
        sViewsWithIds.put(R.id.textInputPass, 12);
        sViewsWithIds.put(R.id.textInputPassConfirm, 13);
    }

    /**
     * Resend-OTP handler; executeBindings sets a non-null model on it before attaching it.
     */
    public static class ResendClickListener implements View.OnClickListener {
        public CreatePasswordByOtpViewModel viewModel;

        @Override
        public void onClick(View v) {
            // The model is read at click time. Because executeBindings updates this field on every
            // model change, the same listener object follows the current model.
            viewModel.resendOtp(v);
        }
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener submitClickListener;
    /**
     * Created lazily by the first pass that has a model, then kept and reused. It stays null until
     * then.
     */
    public ResendClickListener resendClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 8.
     */
    public long dirtyFlags = -1L;

    /**
     * These push edits of the three inputs into the model's otp, newPassword and retypePassword.
     * They read viewModel when they fire, so edits made while no model is set are dropped.
     */
    public InverseBindingListener otpChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String, at the moment the edit is reported.
            String value = TextViewBindingAdapter.getTextString(otpInput);
            CreatePasswordByOtpViewModel model = viewModel;
            if (model != null) {
                model.setOtp(value);
            }
        }
    };
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(newPasswordInput);
            CreatePasswordByOtpViewModel model = viewModel;
            if (model != null) {
                model.setNewPassword(value);
            }
        }
    };
    public InverseBindingListener retypePasswordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(retypePasswordInput);
            CreatePasswordByOtpViewModel model = viewModel;
            if (model != null) {
                model.setRetypePassword(value);
            }
        }
    };

    public ActivityCreatePasswordByOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one past the highest slot used, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameter order, not slot order. For example,
     * subtitleText comes from slot 8 and footerText from slot 3.
     */
    private ActivityCreatePasswordByOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the message LiveData and the loading LiveData.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[7],
                (Button) bindings[6],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5],
                (View) bindings[9],
                (View) bindings[10],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[3]
        );
        this.frameLayout.setTag(null);
        this.submitButton.setTag(null);
        this.otpInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.retypePasswordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as sourceId in onViewClick. Submit is the only source, so onViewClick
        // does not check it.
        this.submitClickListener = new ViewClickListener(this, 1);
        // Replaces the all-bits value with 0x8 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(CreatePasswordByOtpViewModel viewModel) {
        // The field is written outside the lock. executeBindings reads it once at the start of a
        // pass, so a model set mid-pass is picked up by the pass that the 0x4 bit schedules.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 passes every mask checked in executeBindings (0xd, 0xc,
            // 0xe and 0x8), so one pass refreshes every view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // message and 1 is loading. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeMessage(fieldId);
            case 1:
                return onChangeLoading(fieldId);
        }
        return false;
    }

    public final boolean onChangeMessage(int fieldId) {
        // Only fieldId 0 sets the bit. Returning true reports that the change needs a rebind, and
        // false ignores it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the same lock the setters use means a change that
            // arrives mid-pass sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        CreatePasswordByOtpViewModel viewModel = this.viewModel;
        String message = null;
        ResendClickListener resendListener = null;
        String otp = null;
        String newPassword = null;
        String retypePassword = null;
        String mobileText = null;
        int progressVisibility = View.GONE;
        // 0xd: message, view model or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> messageLive = viewModel != null ? viewModel.getErrorMessage() : null;
            // Re-points slot 0 at the current model's LiveData, which stops observing the previous
            // model's. With a null model the slot is simply left unobserved.
            updateLiveDataRegistration(0, messageLive);
            message = messageLive != null ? messageLive.getValue() : null;
        }
        // 0xc: view model or full rebind. The inputs, the label and the resend listener come from
        // plain properties, so they are refreshed only when the model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            String phone = null;
            if (viewModel != null) {
                // Reusing the stored listener avoids a new object on each pass; only its model
                // reference changes.
                resendListener = this.resendClickListener;
                if (resendListener == null) {
                    resendListener = new ResendClickListener();
                    this.resendClickListener = resendListener;
                }
                resendListener.viewModel = viewModel;
                otp = viewModel.getOtp();
                newPassword = viewModel.getNewPassword();
                retypePassword = viewModel.getRetypePassword();
                phone = viewModel.getMobile();
            }
            // This runs even with no model, in which case a null phone is passed to the format
            // string.
            mobileText = titleText.getResources().getString(R.string.otp_send_mobile, phone);
        }
        // 0xe: loading, view model or full rebind. A null value counts as not loading.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> loadingLive = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(1, loadingLive);
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // One-time setup on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.applyStyle(this.frameLayout, 3);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Only the after-change callback is supplied, so each edit fires the inverse listener
            // once it is complete.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, this.otpChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.passwordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.retypePasswordInput, null, null, null, this.retypePasswordChangedListener);
            ViewUtils.setupHeader(this.headerLayout, "Create new Password", true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model these values are null, which blanks the three inputs. That also
            // happens when a model is replaced by null.
            TextViewBindingAdapter.setText(this.otpInput, otp);
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
            TextViewBindingAdapter.setText(this.retypePasswordInput, retypePassword);
            TextViewBindingAdapter.setText(this.titleText, mobileText);
            // A null resendListener, meaning no model, removes the footer's click handler.
            this.footerText.setOnClickListener(resendListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // progressVisibility always comes from the 0xe block above, because this check uses
            // the same mask. Its GONE default is never applied on its own.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model the message is null, which clears the subtitle.
            TextViewBindingAdapter.setText(this.subtitleText, message);
        }
    }

    /**
     * Submit (source id 1). A click with no model set does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        CreatePasswordByOtpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSubmit(callbackArg_0);
        }
    }
}

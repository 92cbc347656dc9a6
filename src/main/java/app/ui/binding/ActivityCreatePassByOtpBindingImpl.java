/*
 * Connects the OTP password-reset layout to a CreatePassByOtpViewModel in both directions. In
 * executeBindings, two LiveData slots drive the message label and progress bar, and plain getters
 * fill the three inputs, the OTP-sent label and the resend listener. User edits flow back through
 * three InverseBindingListeners that call the model's setters directly, and clicks on the submit
 * button and third label go to resetPassword and resendOtp. setViewModel, the LiveData callbacks
 * and invalidateAll only mark dirty bits and request a rebind. executeBindings later snapshots the
 * bits and applies each output whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.auth.passwordreset.otp.CreatePassByOtpViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;

/**
 * Binds the OTP password-reset form to a CreatePassByOtpViewModel. Dirty bits: 1 is the message
 * LiveData (slot 0), 2 is canSubmit (slot 1), 4 is the viewModel and 8 is a full invalidate. Bits
 * 16 and 32 record canSubmit false or true on the local copy in executeBindings.
 */
public class ActivityCreatePassByOtpBindingImpl extends ActivityCreatePassByOtpBinding implements ViewClickListener.ViewClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 13 are found by id; slots 0 to 8 are not in this map and are read by the
        // constructor as tagged views.
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.textInputOtp, 11);
        sViewsWithIds.put(R.id.textInputPass, 12);
        sViewsWithIds.put(R.id.textInputPassConfirm, 13);
    }

    /**
     * Resend-OTP handler; it calls viewModel unguarded. executeBindings sets a non-null model on
     * it before attaching it.
     */
    public static class ResendOtpListener implements View.OnClickListener{
        /**
         * Repointed by executeBindings each time the model is re-read, so one instance serves
         * successive models.
         */
        @Nullable
        public CreatePassByOtpViewModel viewModel;

        @Override
        public void onClick(View v) {
            // The clicked view is passed through to resendOtp.
            viewModel.resendOtp(v);
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Forwards clicks to onViewClick with source id 1.
     */
    public final View.OnClickListener submitClickListener;

    public ActivityCreatePassByOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot used, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[7] becomes rootFrame, bindings[6] the submit button and bindings[3]
     * the label that gets the resend listener.
     */
    private ActivityCreatePassByOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the message LiveData and canSubmit.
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
        // Clears the binding tags on the tagged views now that mapBindings has captured them.
        this.rootFrame.setTag(null);
        this.submitButton.setTag(null);
        this.otpInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.retypePasswordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Stores this binding on its root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be built before invalidateAll, so the first pass attaches a non-null submit
        // listener. 1 is the only source id created here.
        this.submitClickListener = new ViewClickListener(this, 1);
        this.invalidateAll();
    }
    /**
     * This and the next two listeners push edits of the first, second and third inputs into the
     * model's OTP, new password and retype password. They read viewModel at call time, so edits
     * made while no model is set are dropped.
     */
    public InverseBindingListener otpChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the whole current text as a String, so each edit sends the
            // full value, not a delta.
            String valueString = TextViewBindingAdapter.getTextString(otpInput);
            CreatePassByOtpViewModel viewModelLocal = viewModel;
            if (viewModelLocal != null) {
                viewModelLocal.setOtp(valueString);
            }
        }
    };
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueString = TextViewBindingAdapter.getTextString(newPasswordInput);
            CreatePassByOtpViewModel viewModelLocal = viewModel;
            if (viewModelLocal != null) {
                viewModelLocal.setNewPassword(valueString);
            }
        }
    };
    public InverseBindingListener confirmPasswordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueString = TextViewBindingAdapter.getTextString(retypePasswordInput);
            CreatePassByOtpViewModel viewModelLocal = viewModel;
            if (viewModelLocal != null) {
                viewModelLocal.setRetypePassword(valueString);
            }
        }
    };
    /**
     * Created on the first pass that sees a non-null model and reused afterwards.
     */
    @Nullable
    public ResendOtpListener resendOtpListener;
    /**
     * All bits are set at first, so hasPendingBindings reports true until invalidateAll narrows
     * this to 8.
     */
    public long dirtyFlags = -1L;

    /**
     * Bit 4 re-reads the message (mask 0xd), the input texts, label and resend listener (0xc), and
     * canSubmit (0xe).
     */
    @Override
    public void setViewModel(@Nullable CreatePassByOtpViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Tells property-change callbacks registered on this binding that property id 3 changed.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called for slot 1. Returning true for fieldId 0 makes ViewDataBinding schedule a rebind that
     * handles bit 2.
     */
    public final boolean onChangeCanSubmit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites pending bits; bit 8 is in every mask, so every output is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the message LiveData, handled by onChangeMessage; slot 1 is canSubmit.
     */
    @Override
    public boolean onFieldChange(int id, @Nullable Object object, int fieldId) {
        switch (id) {
            case 0 :
                return this.onChangeMessage(fieldId);
            case 1 :
                return this.onChangeCanSubmit(fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0. fieldId 0 marks bit 1, so the next pass rewrites only secondLabel unless
     * other bits are set.
     */
    public final boolean onChangeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copy and clear the dirty bits under the lock, so changes during this pass schedule another
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreatePassByOtpViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageLiveData = null;
        app.ui.binding.ActivityCreatePassByOtpBindingImpl.ResendOtpListener viewModelResendOtpAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRetypePassword = null;
        int viewModelCanSubmitViewGONEViewVISIBLE = 0;
        String otpSentText = null;
        String viewModelOtp = null;
        String viewModelNewPassword = null;
        String viewModelMobile = null;
        androidx.lifecycle.LiveData<Boolean> viewModelCanSubmit = null;
        boolean viewModelCanSubmitUnboxed = false;
        // 0xf is the union of masks 0xd, 0xc and 0xe. For example, a message change alone leaves
        // dirty at 1, which matches 0xd only, so just the message is re-read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessageLiveData = viewModel.getErrorMessage();
                }
                // read viewModel.message
                updateLiveDataRegistration(0, viewModelMessageLiveData);


                // read viewModel.message.getValue()
                viewModelMessage = (viewModelMessageLiveData != null) ? viewModelMessageLiveData.getValue() : null;
            }
            // Input texts, the label and the resend listener come from plain getters. Later
            // changes to those values reach the views only on the next model set or full
            // invalidate. A null model formats the label with a null mobile and clears the resend
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // The listener is reused rather than replaced, so the third label keeps the
                    // same instance and only its model reference changes.
                    viewModelResendOtpAndroidViewViewOnClickListener = resendOtpListener;
                    if (resendOtpListener == null) {
                        viewModelResendOtpAndroidViewViewOnClickListener = new app.ui.binding.ActivityCreatePassByOtpBindingImpl.ResendOtpListener();
                        resendOtpListener = viewModelResendOtpAndroidViewViewOnClickListener;
                    }
                    viewModelResendOtpAndroidViewViewOnClickListener.viewModel = viewModel;
                    // read viewModel.getRetypePassword()
                    viewModelRetypePassword = viewModel.getRetypePassword();
                    // read viewModel.getMobile()
                    viewModelMobile = viewModel.getMobile();
                    // read viewModel.getOtp()
                    viewModelOtp = viewModel.getOtp();
                    // read viewModel.getNewPassword()
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                // read firstLabel.getResources().getString(R.string.otp_send_mobile, viewModel.getMobile())
                otpSentText = firstLabel.getResources().getString(R.string.otp_send_mobile, viewModelMobile);
            }
            // safeUnbox turns a null model, LiveData or value into false. The divider therefore
            // stays GONE until canSubmit is true.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCanSubmit()
                    viewModelCanSubmit = viewModel.getLoading();
                }
                // read viewModel.canSubmit
                updateLiveDataRegistration(1, viewModelCanSubmit);


                // read viewModel.canSubmit.getValue()
                viewModelCanSubmitUnboxed = ViewDataBinding.safeUnbox((viewModelCanSubmit != null) ? viewModelCanSubmit.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCanSubmitUnboxed) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.canSubmit.getValue() ? View.VISIBLE : View.GONE
                viewModelCanSubmitViewGONEViewVISIBLE = viewModelCanSubmitUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // One-time setup on a full invalidate. The text listeners survive model changes because
        // they look up viewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.applyStyle(this.rootFrame, 3);
            this.submitButton.setOnClickListener(submitClickListener);
            // Each watcher carries only an after-change listener, so every edit writes straight to
            // the model without setting any dirty bit.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, otpChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, passwordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.retypePasswordInput, null, null, null, confirmPasswordChangedListener);
            ViewUtils.setupHeader(this.headerLayout, "Create new Password", true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text.
            TextViewBindingAdapter.setText(this.otpInput, viewModelOtp);
            TextViewBindingAdapter.setText(this.newPasswordInput, viewModelNewPassword);
            TextViewBindingAdapter.setText(this.retypePasswordInput, viewModelRetypePassword);
            TextViewBindingAdapter.setText(this.firstLabel, otpSentText);
            // With a null model this clears the third label's click listener.
            this.thirdLabel.setOnClickListener(viewModelResendOtpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a LiveData value of true gives View.VISIBLE, and false or null gives
            // View.GONE.
            this.progressBar.setVisibility(viewModelCanSubmitViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null message, including the null-model case, clears secondLabel.
            TextViewBindingAdapter.setText(this.secondLabel, viewModelMessage);
        }
    }

    /**
     * Does not branch on sourceId. A click with no model set does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View arg0) {

        CreatePassByOtpViewModel viewModelLocal = viewModel;
        if (viewModelLocal != null) {
            // No input text is read here; the inputs reach the model only through the three change
            // listeners.
            viewModelLocal.resetPassword(arg0);
        }
    }

}

/*
 * Connects the OTP entry screen to a VerifyOtpViewModel. The model's error message and loading
 * LiveData are observed, its mobile number fills the title, a shared listener on the subtitle
 * forwards resend taps, and the length of the OTP text decides whether submit is enabled. A
 * setter, a LiveData callback or the text watcher only sets a bit and requests a rebind.
 * executeBindings then reads the model once and updates just the views whose masks match. Submit
 * clicks pass the OTP text as it is at click time to submitOtp.
 */
package app.ui.binding;

import android.text.Editable;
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

import app.ui.generated.callback.ViewClickListener;
import app.auth.verifyotp.VerifyOtpViewModel;
import app.util.ViewUtils;

/**
 * Binds the OTP screen's views to a VerifyOtpViewModel. Changes are recorded as bits in dirtyFlags
 * and applied together in executeBindings. The submit click comes back through onViewClick with
 * source id 1.
 */
public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding implements ViewClickListener.ViewClickHandler {

    /**
     * This is null because the layout includes no other layouts, so mapBindings resolves only tags
     * and the ids below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slots 6 to 9 must match the
     * indices cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.editOtp, 8);
        // R.id.textView fills slot 9, which the constructor passes as the second TextView. editOtp
        // fills slot 8, the OTP field.
        sViewsWithIds.put(R.id.textView, 9);
    }
    /**
     * Slot 0 of the mapped array; it is read only to clear its tag.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and attached to submit on the full rebind.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * The cached resend listener. It is null until the first pass that has a model and bit 0x4 or
     * 0x10, and it is reused after that with its viewModel field replaced.
     */
    public ResendOtpListener mViewModelOnResendOtpAndroidViewViewOnClickListener;
    // Marks the OTP text as changed so the submit button state is re-evaluated
    public InverseBindingListener ownerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each OTP text change. Taking the lock keeps this OR from racing with
            // executeBindings, which clears the flags under the same lock.
            synchronized(ActivityVerifyOtpBindingImpl.this) {
                dirtyFlags |= 0x8L;
            }
            ActivityVerifyOtpBindingImpl.this.requestRebind();
        }
    };
    // Bits: 0x1 message, 0x2 loading, 0x4 view model, 0x8 OTP text, 0x10 full rebind
    public long dirtyFlags;

    
    /**
     * Public entry that takes an inflated root. All work after the view lookup happens in the
     * private constructor.
     */
    public ActivityVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, one more than the highest index used (9). A larger index in
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: slot 0 is message and slot 1 is loading, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[5]
                , (Button) bindings[4]
                , (TextInputEditText) bindings[8]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                );
        // With all bits set, hasPendingBindings already reports true while the views are still
        // being wired.
        this.dirtyFlags = -0x1L;
        // These views were found by their layout tags in mapBindings, and the tags are cleared now
        // that each view has its field.
        this.containerLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding, so later lookups on the same root view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This must exist before the first full pass, because that pass attaches it to the submit
        // button.
        this.submitClickListener = new ViewClickListener(this, 1);
        // Replaces the -1 set above with only the full-rebind bit 0x10, which still matches every
        // mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(VerifyOtpViewModel viewModel) {
        // The field is written before the bit is set, so whichever pass picks up 0x4 reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns every block keyed on the view model: message, loading, mobile and the
            // resend listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until a pass clears the flags.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside masks 0x17, 0x15, 0x14, 0x16 and 0x18 as well as 0x10, so this
                // one bit reruns every block. Assigning it drops any narrower pending bits.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots passed to updateLiveDataRegistration. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(int fieldId) {
        // Only fieldId 0 marks the message dirty. Returning false for other ids means no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Same rule as for the message: fieldId 0 sets 0x2 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read into a local once, so every block in this pass works with the same model.
     */
    @Override
    public void executeBindings() {
        // This local shadows the field of the same name. After the copy below, every mask test
        // uses this snapshot, and bits ORed into it later do not reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are defaults for skipped blocks. Each view is written only under the mask that
        // computes its value, so a default from a skipped block is never applied.
        boolean phoneEditTextLengthGt5 = false;
        VerifyOtpViewModel viewModel = mViewModel;
        LiveData<String> viewModelMessage = null;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingBooleanUnbox = false;
        String stringFormationViewResourcesGetStringR2StringOtpSendMobile = null;
        int viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE = 0;
        String viewModelGetErrorMessage = null;
        ResendOtpListener viewModelOnResendOtpAndroidViewViewOnClickListener = null;
        String viewModelGetMobile = null;
        Boolean viewModelLoadingGetValue = null;

        // 0x17 is message, loading, view model or full rebind (0x1|0x2|0x4|0x10). An OTP text
        // change alone (0x8) skips the view-model reads.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers message, view model and full rebind, so a loading change alone does not
            // reread the message.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getErrorMessage();
                }
                // Called even with a null LiveData, so the observer moves off the previous view
                // model's message.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelGetErrorMessage = viewModelMessage.getValue();
                }
            }
            // 0x14 means view model or full rebind only. The mobile number is a plain property
            // with no observer, so it is reread only when the model is replaced or on a full
            // rebind.
            if ((dirtyFlags & 0x14L) != 0) {



                if (viewModel != null) {
                    // read viewModel
                    viewModelOnResendOtpAndroidViewViewOnClickListener = mViewModelOnResendOtpAndroidViewViewOnClickListener;
                    // One listener instance is kept and only its viewModel is swapped, so
                    // rebinding does not allocate a new listener each time.
                    if(viewModelOnResendOtpAndroidViewViewOnClickListener == null) {
                        viewModelOnResendOtpAndroidViewViewOnClickListener = new ResendOtpListener();
                        mViewModelOnResendOtpAndroidViewViewOnClickListener = viewModelOnResendOtpAndroidViewViewOnClickListener;
                    }
                    // Repointing the cached listener means taps already wired to subtitleView
                    // reach the new model without reattaching.
                    viewModelOnResendOtpAndroidViewViewOnClickListener.viewModel = viewModel;

                    // read viewModel.mobile
                    viewModelGetMobile = viewModel.getMobile();
                }


                // read @string/otp_send_mobile
                stringFormationViewResourcesGetStringR2StringOtpSendMobile = this.titleView.getResources().getString(R.string.otp_send_mobile, viewModelGetMobile);
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering slot 1, even with null, moves the observer to the current
                    // model's loading LiveData. Later value changes come back as bit 0x2.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // safeUnbox turns a null loading value into false, so the progress bar stays
                    // GONE until loading is true.
                    viewModelLoadingBooleanUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelLoadingBooleanUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE = (viewModelLoadingBooleanUnbox ? View.VISIBLE : View.GONE);
            }
        }
        // 0x18 is OTP text or full rebind. Submit is enabled only for more than 5 characters: 5
        // keeps it disabled, 6 enables it.
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is read from the field itself, so the length check reflects the current
            // input even on a full rebind without a model.
            Editable phoneEditText = this.otpEdit.getText();
            // A null Editable counts as length 0.
            if ((phoneEditText != null ? phoneEditText.length() : 0) > 5) {
                phoneEditTextLengthGt5 = true;
            }
        }
        // One-time setup on a full rebind only. The submit listener and the text-change callback
        // are attached once, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.applyStyle(this.containerLayout, 3);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Only the inverse-binding listener is installed. It sets bit 0x8 on every edit, which
            // reruns the length check above.
            TextViewBindingAdapter.setTextWatcher(this.otpEdit, null, null, null, this.ownerCallback);
            ViewUtils.setupHeader(this.headerLayout, "Enter Otp and Create Password", true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, typing a sixth character fires ownerCallback and sets 0x8, so the next
            // pass sees length 6 and enables submit. Deleting back to 5 characters disables it
            // again.
            this.submitButton.setEnabled(phoneEditTextLengthGt5);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.progressBar.setVisibility(viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The message value, or null when there is no model or no value, goes to
            // ViewUtils.setErrorText for otpLayout.
            ViewUtils.setErrorText(this.otpLayout, viewModelGetErrorMessage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title is rewritten on every model change with the freshly formatted mobile
            // string.
            TextViewBindingAdapter.setText(this.titleView, stringFormationViewResourcesGetStringR2StringOtpSendMobile);
            // With no view model the local listener stays null, so this removes any earlier resend
            // click listener from subtitleView.
            this.subtitleView.setOnClickListener(viewModelOnResendOtpAndroidViewViewOnClickListener);
        }
    }
    /**
     * Delegates the resend click to the view model stored by the last binding pass. The same
     * instance is reused across view model changes.
     */
    public static class ResendOtpListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached to subtitleView.
         */
        public VerifyOtpViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // Within this binding the listener is attached only while a model is set, so viewModel
            // has been assigned whenever a tap reaches this line.
            viewModel.resendOtp(arg0);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // viewModel
        VerifyOtpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Nothing is submitted when no view model is set or the text is null. The click is then
        // dropped with no feedback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, because the only ViewClickListener created here uses id 1.
        if (viewModelJavaLangObjectNull) {



            // read ((otpEdit) != (null))
            boolean phoneJavaLangObjectNull = false;

            // otpEdit is a final field assigned from slot 8 in the constructor, so this test fails
            // only if that slot held no view.
            phoneJavaLangObjectNull = (this.otpEdit) != (null);
            if (phoneJavaLangObjectNull) {



                // read otpEdit.getText()
                this.otpEdit.getText();
                // read otpEdit.getText() != null
                boolean phoneGetTextNull = false;

                // getText is called again for this test and again for the value, and each call
                // reads the field's current Editable.
                phoneGetTextNull = (this.otpEdit.getText()) != (null);
                if (phoneGetTextNull) {



                    // read otpEdit.getText().toString()
                    this.otpEdit.getText().toString();

                    // The OTP is read from the field at click time, not from the last binding
                    // pass.
                    viewModel.submitOtp(callbackArg_0, this.otpEdit.getText().toString());
                }
            }
        }
    }
}

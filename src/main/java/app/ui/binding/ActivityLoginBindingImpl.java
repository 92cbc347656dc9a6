/*
 * Keeps the login screen's views in step with a LoginViewModel through dirty bits. Setters, the
 * LiveData callbacks and the password text watcher each OR a bit into dirtyFlags and call
 * requestRebind. executeBindings later copies and clears those bits under the lock and redraws
 * only the views whose mask matches. The view model's message and loading LiveData are observed in
 * slots 0 and 1, and are registered again whenever the model changes. Submit clicks arrive in
 * onViewClick, which reads the password straight from the field and passes it to the view model's
 * login.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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

import app.ui.generated.callback.ViewClickListener;
import app.auth.login.LoginViewModel;
import app.util.ViewUtils;

/**
 * Binds the login screen to a LoginViewModel. The phone field shows the user name after a prefix,
 * and the password length gates submit. Submit comes back through onViewClick with source id 1.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ViewClickListener.ViewClickHandler {

    /**
     * There are no included layouts, so the bindings array is filled only from tagged views and
     * the ids in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.textInputLayout2, 8);
        // Slots 6 to 9 hold the header, progress bar, password layout and password field. They
        // must match the casts in the private constructor.
        sViewsWithIds.put(R.id.textPassword, 9);
    }
    /**
     * Built once in the constructor and attached to the submit button only on a full rebind.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * Slot 0 of the bindings array, kept here rather than passed to the superclass.
     */
    public final ConstraintLayout rootLayout;
    // Marks the password text as changed so the submit button state is re-evaluated
    public InverseBindingListener ownerCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Sets the password-text bit 0x10 on every text change, so the submit state is
            // recomputed.
            synchronized(ActivityLoginBindingImpl.this) {
                dirtyFlags |= 0x10L;
            }
            ActivityLoginBindingImpl.this.requestRebind();
        }
    };
    /**
     * Cached forgot-password listener. It is created on the first pass that has a view model and
     * reused after that, with only its viewModel field swapped.
     */
    public OpenForgotPasswordListener mViewModelOpenForgotPasswordAndroidViewViewOnClickListener;
    // Bits: 0x1 message, 0x2 loading, 0x4 view model, 0x10 password text, 0x20 full rebind
    public long dirtyFlags;

    
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed up is the number of observed slots, which matches cases 0 and 1 in
     * onFieldChange.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not index order: submitButton is slot 3,
        // phoneEditText slot 1 and actionText slot 4.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[5]
                , (MaterialButton) bindings[3]
                , (TextInputEditText) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[9]
                , (TextView) bindings[4]
                );
        // With every bit set, the binding counts as pending until invalidateAll below replaces the
        // value with 0x20.
        this.dirtyFlags = -0x1L;
        this.loadingContainer.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as the sourceId argument of onViewClick, which does not branch on
        // it.
        this.submitClickListener = new ViewClickListener(this, 1);
        // Schedules the first full pass rather than binding the views inside the constructor.
        invalidateAll();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reaches the message block (0x25), the user-name and forgot-password block (0x24)
            // and the loading block (0x26).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because the layout has no included bindings to ask.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit here. This class uses no 0x8 bit.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message LiveData and slot 1 is the loading LiveData, as registered in
        // executeBindings. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the message dirty. Other ids return false and request no rebind.
     */
    public final boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the message slot but sets 0x2, which only the loading blocks (mask
     * 0x26) read.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so changes made during binding set bits for the next
            // pass.
            this.dirtyFlags = 0;
        }
        // These defaults hold when a block is skipped. Each value is written to a view only under
        // the same mask that computes it, so a default is never shown.
        boolean viewModelLoadingBooleanUnbox = false;
        String stringFormationStringFormatCountryWithMobileViewModelGetUserName = null;
        String viewModelGetErrorMessage = null;
        int viewModelLoadingViewProgressBarVISIBLEViewViewGONE = 0;
        boolean passwordEditTextLengthAtLeast5 = false;
        Boolean viewModelLoadingGetValue = null;
        LiveData<String> viewModelMessage = null;
        OpenForgotPasswordListener viewModelOpenForgotPasswordAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelLoading = null;
        // Read once so that every block in this pass uses the same model, even if setViewModel
        // runs during the pass.
        LoginViewModel viewModel = mViewModel;
        String viewModelUserName = null;

        // 0x27 is message, loading, view model or full rebind (0x1|0x2|0x4|0x20). A password edit
        // alone (0x10) skips to the submit check.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x25 is message, view model or full rebind, so a change to loading alone leaves the
            // message untouched.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getErrorMessage();
                }
                // A null registration detaches from the previous view model's message.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelGetErrorMessage = viewModelMessage.getValue();
                }
            }
            // 0x24 is view model or full rebind. The forgot-password listener is cached and only
            // its viewModel is replaced.
            if ((dirtyFlags & 0x24L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUsername();
                        viewModelOpenForgotPasswordAndroidViewViewOnClickListener = mViewModelOpenForgotPasswordAndroidViewViewOnClickListener;
                        if(viewModelOpenForgotPasswordAndroidViewViewOnClickListener == null){
                            viewModelOpenForgotPasswordAndroidViewViewOnClickListener = new OpenForgotPasswordListener();
                            mViewModelOpenForgotPasswordAndroidViewViewOnClickListener = viewModelOpenForgotPasswordAndroidViewViewOnClickListener;
                        }
                        viewModelOpenForgotPasswordAndroidViewViewOnClickListener.viewModel = viewModel;
                    }


                    // read ("+91 ") + (viewModel.userName)
                    stringFormationStringFormatCountryWithMobileViewModelGetUserName = ("+91 ") + (viewModelUserName);
            }
            // 0x26 is loading, view model or full rebind.
            if ((dirtyFlags & 0x26L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 1 follows the current model's loading LiveData. A null value detaches
                    // the previous model's LiveData.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // A null loading value unboxes to false, giving GONE.
                    viewModelLoadingBooleanUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelLoadingBooleanUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // For example, loading true gives VISIBLE, while false or a null value gives
                    // GONE.
                    viewModelLoadingViewProgressBarVISIBLEViewViewGONE = (viewModelLoadingBooleanUnbox ? View.VISIBLE : View.GONE);
            }
        }
        // 0x30 is password text or full rebind. Submit is enabled from 5 characters on: 4 keeps it
        // disabled, 5 enables it. A null Editable counts as 0.
        if ((dirtyFlags & 0x30L) != 0) {
            // The length comes from the view itself, not from the view model, so it reflects
            // whatever is typed at the time of the pass.
            Editable passwordText = this.passwordEditText.getText();
            if ((passwordText != null ? passwordText.length() : 0) >= 5) {
                passwordEditTextLengthAtLeast5 = true;
            }
        }
        // Listener, header and text callback are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.applyStyle(this.loadingContainer, 3);
            // Attached once. The listener forwards to onViewClick, which reads mViewModel at click
            // time, so a model change needs no re-wiring.
            this.submitButton.setOnClickListener(this.submitClickListener);
            ViewUtils.setupHeader(this.headerView, "Login", true);
            // Connects the password field's text changes to ownerCallback, which sets 0x10. That
            // bit is what re-runs the length check on each edit.
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.ownerCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The flag defaults to false, so null or short text disables the button.
            this.submitButton.setEnabled(passwordEditTextLengthAtLeast5);
        }
        // Shows the user name after "+91 ", e.g. "12345" becomes "+91 12345". A null name gives
        // "+91 null" by string concatenation.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, stringFormationStringFormatCountryWithMobileViewModelGetUserName);
            // With no view model the local stays null, so this removes the forgot-password click
            // listener.
            this.actionText.setOnClickListener(viewModelOpenForgotPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Applied under the same 0x26 mask that computed the value, so the initial 0 is never
            // written.
            this.progressView.setVisibility(viewModelLoadingViewProgressBarVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The view model's message is shown as the error of the phone layout. It is passed on
            // as null when there is no message or no model.
            ViewUtils.setErrorText(this.phoneLayout, viewModelGetErrorMessage);
        }
    }
    /**
     * Calls openForgotPassword on the view model stored by the last binding pass.
     */
    public static class OpenForgotPasswordListener implements View.OnClickListener {
        /**
         * Replaced on each 0x24 pass that has a view model, so a click reaches the latest model.
         */
        public LoginViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged.
            viewModel.openForgotPassword(arg0);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Login is attempted only with a view model set and non-null password text. Otherwise the
        // click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, because in this class the submit button is the only view wired
        // to this handler.
        if (viewModelJavaLangObjectNull) {



            // read ((passwordEditText) != (null))
            boolean passwordEditTextJavaLangObjectNull = false;

            passwordEditTextJavaLangObjectNull = (this.passwordEditText) != (null);
            if (passwordEditTextJavaLangObjectNull) {



                // read passwordEditText.getText()
                this.passwordEditText.getText();
                // read passwordEditText.getText() != null
                boolean passwordEditTextGetTextNull = false;

                passwordEditTextGetTextNull = (this.passwordEditText.getText()) != (null);
                // Empty but non-null text still calls login, with an empty string. The
                // five-character rule applies only to enabling the button.
                if (passwordEditTextGetTextNull) {



                    // read passwordEditText.getText().toString()
                    this.passwordEditText.getText().toString();

                    // The password is read from the field at click time.
                    viewModel.login(callbackArg_0, this.passwordEditText.getText().toString());
                }
            }
        }
    }
}

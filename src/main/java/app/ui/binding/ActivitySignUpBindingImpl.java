/*
 * Keeps the sign-up screen in step with its SignUpViewModel in both directions. Setters, LiveData
 * callbacks and text-watcher callbacks only OR bits into mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * masks match. Error text and progress follow observed LiveData, edits to the sponsor field are
 * written back to the model's referrer, and the submit button is enabled by comparing the two
 * password fields. A submit click returns through onViewClick, which hands the current password
 * text to the model.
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

import app.auth.signup.SignUpViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Binds the sign-up layout (activity_sign_up) to a SignUpViewModel: passwordInput is the password,
 * sponsorInput the sponsor code (two-way with referrer), confirmPasswordInput the password confirmation.
 * Dirty bits: 0x1 error message, 0x2 loading, 0x4 view model, 0x8 password edited, 0x10
 * confirmation edited, 0x20 full rebind.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id rather than by tag to their slots in the array
     * from mapBindings. Slots 5 to 11 must match the indices cast in the private constructor and
     * stay below the slot count of 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.textInputLayout1, 7);
        sViewsWithIds.put(R.id.editPassword, 8);
        sViewsWithIds.put(R.id.textInputLayout2, 9);
        sViewsWithIds.put(R.id.textInputLayout3, 10);
        sViewsWithIds.put(R.id.editPassConfirm, 11);
    }

    /**
     * Slot 0 of the mapped array; in this class it is only used to clear its tag.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A single ViewClickListener with source id 1. Every submit click is routed to onViewClick on
     * this binding.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Fires on every password edit. It carries no text and only sets bit 0x8, so the next pass
     * reads both fields from the views and compares them again.
     */
    public InverseBindingListener passwordChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivitySignUpBindingImpl.this) {
                mDirtyFlags |= 0x8L;
            }
            ActivitySignUpBindingImpl.this.requestRebind();
        }
    };
    /**
     * Same pattern for the confirmation field with bit 0x10. Both bits fall under mask 0x38, so an
     * edit to either field reruns the match check.
     */
    public InverseBindingListener confirmChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivitySignUpBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            ActivitySignUpBindingImpl.this.requestRebind();
        }
    };
    /**
     * Pushes edits of the sponsor field into the model's referrer; dropped while no model is set.
     */
    public InverseBindingListener sponsorChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read when the change happens. The model is copied into a local so that
            // the null check and setReferrer use the same object.
            String value = TextViewBindingAdapter.getTextString(sponsorInput);
            SignUpViewModel model = viewModel;
            if (model != null) {
                model.setReferrer(value);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and fills an array of views, found by tag or
     * through sViewsWithIds. The private constructor then hands that array to the base class.
     */
    public ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 to 4 tagged, 5 to 11 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Order matters here. The base constructor assigns the view fields first, so their tags can be
     * cleared afterwards. The root is tagged with this binding and the click listener is created
     * before invalidateAll schedules the first full pass, which attaches that listener.
     */
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the error message, 1 is loading.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[3],
                (Button) bindings[2],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[11],
                (View) bindings[5],
                (View) bindings[6],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[10],
                (TextView) bindings[4]
        );
        // The layout tags were only needed for mapBindings to find these views, so they are reset
        // to null.
        this.frameLayout.setTag(null);
        this.submitButton.setTag(null);
        this.sponsorInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.submitClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        // The field is written before the bit is set, so the pass that picks up 0x4 reads the new
        // model. 0x4 lies inside masks 0x25, 0x24 and 0x26, so the error text, the referrer and
        // loading are all reread, and both LiveData registrations move to the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until a pass clears the flags, and true again after
            // any setter or callback sets a bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Every mask in executeBindings includes 0x20, so
            // this one bit alone reruns every block.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateLiveDataRegistration. Any other slot
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeErrorMessage(fieldId);
            case 1:
                return onChangeLoading(fieldId);
        }
        return false;
    }

    public final boolean onChangeErrorMessage(int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        // Same rule for the loading LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit that a callback sets
            // during this pass survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = this.viewModel;
        String errorMessage = null;
        String referrer = null;
        // progressVisibility and passwordsMatch are written to views only under the same mask that
        // computes them, so these defaults never reach a view.
        int progressVisibility = View.GONE;
        boolean passwordsMatch = false;
        // 0x25: error message, view model or full rebind.
        if ((dirtyFlags & 0x25L) != 0) {
            LiveData<String> errorLive = viewModel != null ? viewModel.getErrorMessage() : null;
            // Registering slot 0 with the current LiveData, even a null one, moves observation off
            // any previous model's error message. Later value changes come back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, errorLive);
            errorMessage = errorLive != null ? errorLive.getValue() : null;
        }
        // 0x24: view model or full rebind. referrer is a plain property, read when the model is
        // set.
        if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
            referrer = viewModel.getReferrer();
        }
        // 0x26: loading, view model or full rebind. A null value counts as not loading.
        if ((dirtyFlags & 0x26L) != 0) {
            LiveData<Boolean> loadingLive = viewModel != null ? viewModel.getLoading() : null;
            // Slot 1 works the same way for the loading LiveData, whose changes arrive as bit 0x2.
            updateLiveDataRegistration(1, loadingLive);
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // 0x38: a password field edited or full rebind. Submit is enabled while the password and
        // its confirmation are equal; null text counts as empty.
        if ((dirtyFlags & 0x38L) != 0) {
            Editable password = this.passwordInput.getText();
            Editable confirm = this.confirmPasswordInput.getText();
            // For example, "abc" in both fields enables submit. Two empty fields are also equal,
            // so submit starts enabled after a full rebind.
            passwordsMatch = (password != null ? password.toString() : "").equals(confirm != null ? confirm.toString() : "");
        }
        // One-time setup on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.applyStyle(this.frameLayout, 3);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Watchers are attached once per full rebind. The before-change, on-change and
            // after-change arguments are null, so only the inverse-binding listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordChangedCallback);
            TextViewBindingAdapter.setTextWatcher(this.sponsorInput, null, null, null, this.sponsorChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmChangedCallback);
            ViewUtils.setupHeader(this.headerLayout, "Sign Up", true);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Without a model, referrer stays null and null is written to the field.
            // TextViewBindingAdapter.setText skips a write when the text is unchanged, so echoing
            // a referrer that came from this field does not loop back into sponsorChangedListener.
            TextViewBindingAdapter.setText(this.sponsorInput, referrer);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.submitButton.setEnabled(passwordsMatch);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    /**
     * Submit (source id 1): signs up with the password typed at click time. Does nothing without
     * a view model or with null text.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked; the only click source created here is id 1.
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null && this.passwordInput.getText() != null) {
            // Only the password field is passed to signUp; the confirmation field affects only
            // whether the button is enabled.
            viewModel.signUp(callbackArg_0, this.passwordInput.getText().toString());
        }
    }
}

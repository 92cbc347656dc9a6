/*
 * Connects the change-password layout to ChangePassViewModel in one direction. The model's
 * error-message and loading LiveData drive the status text and progress bar, and the three
 * password inputs are never written from the model. setViewModel, the LiveData callbacks, the text
 * callbacks and invalidateAll only set dirty bits and request a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose masks match. A submit click reads
 * the inputs at that moment and hands them to changePassword.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;

import app.base.BaseViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.ui.password.change.ChangePassViewModel;
import app.util.ViewUtils;

/**
 * Binds the change-password layout to ChangePassViewModel. Dirty bits: 0x1 is the error message,
 * 0x2 is loading and 0x4 is a replaced view model. 0x8, 0x10 and 0x20 are text edits in
 * newPassInput, confirmPassInput and currentPassInput, and 0x40 is a full invalidation.
 */
public class ActivityChangePassBindingImpl extends ActivityChangePassBinding implements
        ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Built once in the constructor. It is attached to the submit button on each full
     * invalidation.
     */
    public final View.OnClickListener clickListener;
    /**
     * Slot 0 of the bindings array; here it is only read so that its tag can be cleared.
     */
    public final RelativeLayout rootLayout;
    /**
     * These three callbacks are assigned only in the constructor and are attached as text watchers
     * when 0x40 is handled.
     */
    public InverseBindingListener confirmPassCallback;
    public InverseBindingListener newPassCallback;
    public InverseBindingListener currentPassCallback;
    /**
     * Every read and write of these bits happens inside synchronized (this), so callbacks can mark
     * bits while executeBindings() is running.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;

        // View ids and their slots in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 to 2 are not in this map; the constructor reads those from the bindings array
        // and clears their tags instead.
        sparseIntArray.put(R.id.headerLayout, 3);
        sparseIntArray.put(R.id.progressBar, 4);
        // Slots 5, 7 and 9 are passed to the base constructor, which does not keep them.
        sparseIntArray.put(R.id.textInputLayout1, 5);
        sparseIntArray.put(R.id.editPass, 6);
        sparseIntArray.put(R.id.textInputLayout2, 7);
        sparseIntArray.put(R.id.editNewPass, 8);
        sparseIntArray.put(R.id.textInputLayout3, 9);
        sparseIntArray.put(R.id.editConPass, 10);
    }

    /**
     * Bit 0x4 is in both the error mask 0x45 and the loading mask 0x46, so the next executeBindings() re-reads
     * both LiveData values from the new model.
     */
    @Override
    public void setViewModel(ChangePassViewModel changePassViewModel) {
        this.viewModel = changePassViewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }
        // Tells property-change callbacks registered on this binding that property id 3 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it now, so several quick
        // changes are applied in one pass.
        super.requestRebind();
    }

    public ActivityChangePassBindingImpl(DataBindingComponent c, View root) {
        // The array needs 11 slots because the constructor reads indices 0 through 10, and 10 is
        // the highest slot in sViewsWithIds.
        this(c, root, ViewDataBinding.mapBindings(c, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChangePassBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Local field count 2 covers the error message LiveData (slot 0) and the loading LiveData
        // (slot 1) that executeBindings() observes.
        super(c, root, 2, (Button) bindings[2], (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (View) bindings[3], (View) bindings[4], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextView) bindings[1]);
        // Each text callback only marks its bit and requests a rebind and never writes to the
        // model. Typed text reaches the model only when a submit click reads the inputs.
        this.confirmPassCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 0x10L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        this.newPassCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 8L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        this.currentPassCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 0x20L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        // All bits are set so hasPendingBindings() reports pending work until invalidateAll() below replaces the value with
        // 0x40.
        this.dirtyFlags = -1L;

        // Clears the layout tags on the tagged views once they have been captured.
        this.submitButton.setTag(null);
        // Slot 0 holds the layout root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);

        // Lets this binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forwards submit clicks to onViewClick with source id 1.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by 0x40. 0x40 is inside every
     * mask in executeBindings(), so the next pass refreshes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 set in the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Only local fields 0 (error message) and 1 (loading) exist, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorMessage(fieldId);
            case 1:
                return onChangeLoading(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the error-message bit 0x1 only for fieldId 0; other ids are ignored and return false.
     */
    public final boolean onChangeErrorMessage(int fieldValueId) {
        switch (fieldValueId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Marks the loading bit 0x2 only for fieldId 0; other ids return false.
     */
    public final boolean onChangeLoading(int fieldValueId) {
        switch (fieldValueId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        String errorMessage;
        int progressVisibility;
        long dirty;
        // The snapshot and clear happen under the lock, so bits set while views are being updated
        // stay for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once into a local so the whole pass works against one model, even if setViewModel
        // runs during the pass.
        BaseViewModel model = this.viewModel;
        // 0x47 is the union of the error mask 0x45 and the loading mask 0x46. With neither set,
        // both values keep defaults that are never applied.
        if ((0x47L & dirty) != 0L) {
            if ((dirty & 0x45L) != 0L) {
                // With no model the LiveData is null, so slot 0 is released and the status text is
                // set to null.
                LiveData<String> field = model != null ? model.getErrorMessageLive() : null;

                // Moves slot 0 onto this LiveData so that its later changes arrive through
                // onFieldChange(0, ...) and mark 0x1.
                this.updateLiveDataRegistration(0, field);
                if (field != null) {
                    errorMessage = field.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }

            if ((dirty & 0x46L) != 0L) {
                // Slot 1 is moved to the current model's loading LiveData in the same way.
                LiveData<Boolean> loadingLive = model != null ? model.getLoadingLive() : null;
                this.updateLiveDataRegistration(1, loadingLive);
                // safeUnbox turns a null LiveData or a null value into false. For example, a model
                // whose loading holds true gives VISIBLE, and a null model gives GONE.
                boolean loadingState = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                long totalDirty = dirty & 0x46L;
                if (totalDirty != 0L) {
                    if (loadingState) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }

                // The progress bar shows only while loading.
                progressVisibility = !loadingState ? View.GONE : View.VISIBLE;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            errorMessage = null;
        }

        // The submit button is enabled only when all three inputs are non-empty
        boolean enabled = false;
        // Null text counts as empty, so a field with no Editable keeps the button disabled.
        if ((dirty & 0x78L) != 0L) {
            // For example, current "a", new "bc" and an empty confirm field give lengths 1, 2 and
            // 0, so enabled is false.
            String newPassText = this.newPassInput.getText() != null ? this.newPassInput.getText().toString() : "";
            String confirmPassText = this.confirmPassInput.getText() != null ? this.confirmPassInput.getText().toString() : "";
            String currentPassText = this.currentPassInput.getText() != null ? this.currentPassInput.getText().toString() : "";
            int newPassLength = newPassText.length();
            int confirmPassLength = confirmPassText.length();
            int currentPassLength = currentPassText.length();
            // The non-short-circuit & evaluates all three comparisons, and the result matches &&.
            enabled = currentPassLength > 0 & newPassLength > 0 & confirmPassLength > 0;
        }

        // 0x78 is 0x8, 0x10, 0x20 and 0x40. A pass triggered only by 0x1 or 0x2 therefore leaves
        // the button alone, and the default false never reaches it.
        if ((0x78L & dirty) != 0L) {
            this.submitButton.setEnabled(enabled);
        }

        // One-time setup after a full invalidation
        if ((0x40L & dirty) != 0L) {
            // This runs only when invalidateAll() has set 0x40. The text watchers feed the callbacks that set
            // 0x8, 0x10 and 0x20.
            this.submitButton.setOnClickListener(this.clickListener);
            // Only the after-change argument is supplied, so every edit of an input calls its
            // callback, which marks that input's bit.
            TextViewBindingAdapter.setTextWatcher(this.confirmPassInput, null, null, null, this.confirmPassCallback);
            TextViewBindingAdapter.setTextWatcher(this.newPassInput, null, null, null, this.newPassCallback);
            TextViewBindingAdapter.setTextWatcher(this.currentPassInput, null, null, null, this.currentPassCallback);
            // The header is set up once per full invalidation, not on every model change.
            ViewUtils.setupHeader(this.headerLayout, "Change Acme App Password", true);
        }

        // Applied only under the loading mask; otherwise progressVisibility holds a default 0 that
        // must not reach the view.
        if ((dirty & 0x46L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        // A null model yields a null message here.
        if ((dirty & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, errorMessage);
        }
    }

    /**
     * Does nothing unless the view model, all three inputs and their text are non-null. Arguments
     * go in currentPassInput, newPassInput, confirmPassInput order.
     */
    @Override
    public final void onViewClick(int sourceId, View v) {
        // sourceId is not checked. Only the submit button's listener, with id 1, leads here.
        ChangePassViewModel model = this.viewModel;
        boolean modelCheck = model != null;
        if (modelCheck) {
            if (this.currentPassInput != null && this.currentPassInput.getText() != null) {
                String currentPass = this.currentPassInput.getText().toString();
                if (this.newPassInput != null && this.newPassInput.getText() != null) {
                    String newPass = this.newPassInput.getText().toString();
                    if (this.confirmPassInput != null && this.confirmPassInput.getText() != null) {
                        String confirmPass = this.confirmPassInput.getText().toString();
                        // The clicked view and the raw texts go to the model with no emptiness
                        // check here. The button's enabled state is the only gate against empty
                        // fields.
                        model.changePassword(v, currentPass, newPass, confirmPass);
                    }
                }
            }
        }
    }

}

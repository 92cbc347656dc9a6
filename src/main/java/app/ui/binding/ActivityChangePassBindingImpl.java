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
 * accountNumberInput, holderNameInput and ifscInput, and 0x40 is a full invalidation.
 */
public class ActivityChangePassBindingImpl extends ActivityChangePassBinding implements
        ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;
    public InverseBindingListener firstInputCallback;
    public InverseBindingListener secondInputCallback;
    public InverseBindingListener thirdInputCallback;
    /**
     * Every read and write of these bits happens inside synchronized (this), so callbacks can mark
     * bits while a() is running.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;

        // View ids and their slots in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 3);
        sparseIntArray.put(R.id.progressBar, 4);
        sparseIntArray.put(R.id.textInputLayout1, 5);
        sparseIntArray.put(R.id.editPass, 6);
        sparseIntArray.put(R.id.textInputLayout2, 7);
        sparseIntArray.put(R.id.editNewPass, 8);
        sparseIntArray.put(R.id.textInputLayout3, 9);
        sparseIntArray.put(R.id.editConPass, 10);
    }

    /**
     * Bit 0x4 is in both the error mask 0x45 and the loading mask 0x46, so the next a() re-reads
     * both LiveData values from the new model.
     */
    @Override
    public void setViewModel(ChangePassViewModel changePassViewModel) {
        this.viewModel = changePassViewModel;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ActivityChangePassBindingImpl(DataBindingComponent c, View root) {
        // The array needs 11 slots because the constructor reads indices 0 through 10, and 10 is
        // the highest slot in sViewsWithIds.
        this(c, root, ViewDataBinding.mapBindings(c, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityChangePassBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Local field count 2 covers the error message LiveData (slot 0) and the loading LiveData
        // (slot 1) that a() observes.
        super(c, root, 2, (Button) bindings[2], (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (View) bindings[3], (View) bindings[4], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextView) bindings[1]);
        this.firstInputCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 0x10L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        this.secondInputCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 8L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        this.thirdInputCallback = new InverseBindingListener() {

            @Override
            public void onChange() {
                synchronized (ActivityChangePassBindingImpl.this) {
                    ActivityChangePassBindingImpl.this.dirtyFlags |= 0x20L;
                }
                ActivityChangePassBindingImpl.this.requestRebind();
            }
        };
        // All bits are set so d() reports pending work until e() below replaces the value with
        // 0x40.
        this.dirtyFlags = -1L;

        // Clears the layout tags on the tagged views once they have been captured.
        this.submitButton.setTag((String) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.statusText.setTag((String) null);

        // Lets this binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by 0x40. 0x40 is inside every
     * mask in a(), so the next pass refreshes every view and reattaches the listeners.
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
                LiveData<String> liveData = (LiveData<String>) object;
                return onChangeFirstFieldValue(fieldId);
            case 1:
                LiveData<Boolean> liveData2 = (LiveData<Boolean>) object;
                return onChangeSecondFieldValue(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the error-message bit 0x1 only for fieldId 0; other ids are ignored and return false.
     */
    public final boolean onChangeFirstFieldValue(int fieldValueId) {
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
    public final boolean onChangeSecondFieldValue(int fieldValueId) {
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
        String secondFieldValue;
        int loadingShowViews;
        long dirty;
        // The snapshot and clear happen under the lock, so bits set while views are being updated
        // stay for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseViewModel model = this.viewModel;
        // 0x47 is the union of the error mask 0x45 and the loading mask 0x46. With neither set,
        // both values keep defaults that are never applied.
        if ((0x47L & dirty) != 0L) {
            if ((dirty & 0x45L) != 0L) {
                LiveData<String> field = model != null ? model.getErrorMessageLive() : null;

                this.updateLiveDataRegistration(0, field);
                if (field != null) {
                    secondFieldValue = field.getValue();
                } else {
                    secondFieldValue = null;
                }
            } else {
                secondFieldValue = null;
            }

            if ((dirty & 0x46L) != 0L) {
                LiveData<Boolean> CHILD2 = model != null ? model.getLoadingLive() : null;
                this.updateLiveDataRegistration(1, CHILD2);
                boolean loadingState = ViewDataBinding.safeUnbox(CHILD2 != null ? CHILD2.getValue() : null);
                long totalDirty = dirty & 0x46L;
                if (totalDirty != 0L) {
                    if (loadingState) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE, so bottomDivider shows only while loading.
                loadingShowViews = !loadingState ? 8 : 0;
            } else {
                loadingShowViews = 0;
            }
        } else {
            loadingShowViews = 0;
            secondFieldValue = null;
        }

        // The submit button is enabled only when all three inputs are non-empty
        boolean enabled = false;
        // Null text counts as empty, so a field with no Editable keeps the button disabled.
        if ((dirty & 0x78L) != 0L) {
            String ac_val = this.accountNumberInput.getText() != null ? this.accountNumberInput.getText().toString() : "";
            String hnam_val = this.holderNameInput.getText() != null ? this.holderNameInput.getText().toString() : "";
            String ifsc_val = this.ifscInput.getText() != null ? this.ifscInput.getText().toString() : "";
            int ac_len = ac_val.length();
            int name_len = hnam_val.length();
            int ifsc_len = ifsc_val.length();
            enabled = ifsc_len > 0 & ac_len > 0 & name_len > 0;
        }

        if ((0x78L & dirty) != 0L) {
            this.submitButton.setEnabled(enabled);
        }

        // One-time setup after a full invalidation
        if ((0x40L & dirty) != 0L) {
            // This runs only when e() has set 0x40. The text watchers feed the callbacks that set
            // 0x8, 0x10 and 0x20.
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.holderNameInput, null, null, null, this.firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, this.secondInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.ifscInput, null, null, null, this.thirdInputCallback);
            ViewUtils.setupHeader(this.topDivider, "Change Acme App Password", true);
        }

        // Applied only under the loading mask; otherwise loadingShowViews holds a default 0 that
        // must not reach the view.
        if ((dirty & 0x46L) != 0L) {
            this.bottomDivider.setVisibility(loadingShowViews);
        }

        // A null model yields a null message here.
        if ((dirty & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, secondFieldValue);
        }
    }

    /**
     * Does nothing unless the view model, all three inputs and their text are non-null. Arguments
     * go in ifscInput, accountNumberInput, holderNameInput order.
     */
    @Override
    public final void onViewClick(int position, View v) {
        ChangePassViewModel n = this.viewModel;
        boolean modelCheck = n != null;
        if (modelCheck) {
            if (this.ifscInput != null && this.ifscInput.getText() != null) {
                String ifsc_string = this.ifscInput.getText().toString();
                if (this.accountNumberInput != null && this.accountNumberInput.getText() != null) {
                    String ac_string = this.accountNumberInput.getText().toString();
                    if (this.holderNameInput != null && this.holderNameInput.getText() != null) {
                        String hnam_string = this.holderNameInput.getText().toString();
                        n.changePassword(v, ifsc_string, ac_string, hnam_string);
                    }
                }
            }
        }
    }

}

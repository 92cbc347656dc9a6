/*
 * Maps the dialog layout into four slots: the root FrameLayout in 0, the edit text in 1, and the
 * cancel and submit buttons in 2 and 3. The three inner views go to the base constructor. The
 * dirty flag follows a fixed cycle: -1 at construction, 2 after invalidateAll and 0 after
 * executeBindings, with every write under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.syvotor.R;


/**
 * Binding for the profile dialog that observes no data; it only captures views and tracks a dirty
 * flag.
 */
public class ProfileDialogFragmentBindingImpl extends ProfileDialogFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The only view this binding keeps. It is taken from slot 0.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        sIncludes = null;

        // View ids and their slots in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.editPass, 1);
        sparseIntArray.put(R.id.buttonCancel, 2);
        sparseIntArray.put(R.id.buttonSubmit, 3);
    }

    public ProfileDialogFragmentBindingImpl(DataBindingComponent c, View root) {
        // 4 is the slot array size, covering slots 0 to 3.
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileDialogFragmentBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange(int, Object, int) has nothing to dispatch and always returns
        // false.
        super(c, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (EditText) bindings[1]);

        // -1 keeps hasPendingBindings true from here through the invalidateAll below until the
        // first executeBindings.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the library's dataBinding tag id, so it can
        // be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 only marks the binding as pending; no code here reads individual bits, so hasPendingBindings()
            // stays true until executeBindings() runs.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so this only clears the flag, which turns hasPendingBindings() false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

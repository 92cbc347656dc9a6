/*
 * Ties the splash layout's root view to this binding and tracks whether a rebind is pending.
 * setViewModel stores the model and sets a bit, but executeBindings reads nothing from the model,
 * so no view changes in response to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;

/**
 * Binding of activity_splash. Only the root is mapped and nothing is observed, so a pass only
 * clears the dirty flags. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view is looked up by id, so mapBindings fills only slot 0 with the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets a later lookup of the binding on this view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all pending bits. executeBindings clears every bit whatever it is, so
            // the value only keeps hasPendingBindings true until a pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

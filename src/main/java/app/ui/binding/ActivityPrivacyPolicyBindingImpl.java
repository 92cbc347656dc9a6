/*
 * Keeps the privacy-policy screen in step with its view model. setViewModel, invalidateAll and the
 * loading LiveData callback each set a bit in mDirtyFlags and ask for a rebind; executeBindings
 * later copies and clears those bits under the lock and pushes the current state into the views.
 * Bit 1 means the loading value changed, bit 2 means a new view model was set, and bit 4 means a
 * full refresh. The loading LiveData is registered again on every pass, so change callbacks follow
 * the current model, and the header is set up only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvotor.R;

import app.base.BaseViewModel;
import app.terms.web.TermsViewModel;
import app.util.ViewUtils;

/**
 * Binds the loading state of PrivacyPolicyViewModel to the progress bar and sets the header.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. The slots must match the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    // Bit set of bindings that still have to be refreshed
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, matching the single case in onFieldChange(int, Object, int).
        super(bindingComponent, view, 1
                , (View) bindings[1]
                , (View) bindings[2]
                , (WebView) bindings[3]
        );
        // Starting with every bit set makes hasPendingBindings() true before the first pass;
        // invalidateAll() just below narrows the value to bit 4.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the outer view under the library's dataBinding key, so the
        // binding can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(TermsViewModel viewModel) {
        // Only the dirty bit is set inside the lock; the field itself is written before it, and no
        // view is touched until the next executeBindings() pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Hook for local field 0, viewModel.loading. fieldId 0 sets bit 1.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 1; any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This binding observes a single field, so every other local id reports no change.
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, setViewModel, invalidateAll or a loading change, and stays
            // true until executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits 1 and 2 are replaced by bit 4;
            // because mask 0x7 also includes bit 4, the next pass still covers them.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a bit set after this point starts another
            // pass instead of being wiped by this one.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works with one model even if setViewModel
        // replaces it meanwhile.
        BaseViewModel viewModel = this.viewModel;
        int progressBarVisibilityVISIBLEViewGONE = 0;
        Boolean viewModelLoadingGetValue = null;


        // 0x7 matches any of the three input bits, so every kind of change recomputes the loading
        // state and the progress bar visibility.
        if ((localDirtyFlags & 0x7L) != 0) {



            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoadingLive();
            }
            // Index 0 is the one routed to onChangeViewModelLoading.
            updateLiveDataRegistration(0, viewModelLoading);


            // With no model, the registration above receives null and the value read here stays
            // null.
            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // unbox viewModel.loading.getValue(), null counts as false
            boolean viewModelLoadingGetValueViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


            // Bits 8 and 16 exist only in the local copy and are never read.
            if ((localDirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetValueViewModelLoadingGetValue) {
                        localDirtyFlags |= 0x10L;
                } else {
                        localDirtyFlags |= 0x8L;
                }
            }


            // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
            progressBarVisibilityVISIBLEViewGONE = ((viewModelLoadingGetValueViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only after invalidateAll(), not on setViewModel.
        if ((localDirtyFlags & 0x4L) != 0) {
            // The header text does not depend on the model, which is why only the full-refresh bit
            // 4 leads to this call.
            ViewUtils.setupHeader(headerLayout,"Privacy Policy",true);
        }

        if ((localDirtyFlags & 0x7L) != 0) {

            // Example: a loading value of true shows the bar with View.VISIBLE; false, a null
            // value or a missing model hides it with View.GONE.
            progressBar.setVisibility(progressBarVisibilityVISIBLEViewGONE);
        }
    }

}

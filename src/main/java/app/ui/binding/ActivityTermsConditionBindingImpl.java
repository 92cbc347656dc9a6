/*
 * Drives the terms screen from a TermsViewModel. The model's loading LiveData shows or hides the
 * progress bar, and a full rebind also sets up the header. Setters and LiveData callbacks only
 * mark bits and request a rebind; executeBindings then takes the bits and updates the views they
 * cover. The web view is passed to the base class but is not touched here.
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

import app.terms.web.TermsViewModel;
import app.base.BaseViewModel;
import app.util.ViewUtils;

/**
 * Dirty bits: 0x1 loading value changed, 0x2 view model replaced, 0x4 full rebind. 0x8 and 0x10
 * record the loading branch.
 */
public class ActivityTermsConditionBindingImpl extends ActivityTermsConditionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the header, progress bar and web view ids to slots 1 to 3. These must match the casts
     * in the private constructor and stay below the slot count of 4.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public ActivityTermsConditionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root and 1–3 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTermsConditionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observed field, the loading LiveData.
        super(bindingComponent, view, 1, (View) objArr[1], (View) objArr[2], (WebView) objArr[3]);

        // Only the root's tag is cleared; the root is not otherwise used in this class.
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks checked in executeBindings, 4 and 7.
            this.mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TermsViewModel termsViewModel) {
        this.mViewModel = termsViewModel;
        synchronized (this) {
            // 0x2 lies inside mask 7, so the next pass moves the loading registration to the new
            // model and redraws the progress bar.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is ever registered; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoading(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onChangeLoading(int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int progressVisibility;
        BaseViewModel baseViewModel;
        // Pending bits are taken and cleared under the lock so concurrent changes trigger another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only getLoadingLive is used, so the base view model type is enough.
        baseViewModel = this.mViewModel;
        // 7 = 0x4 | 0x2 | 0x1: full rebind, view model replaced, or loading changed.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> loadingLive = null;
            if (baseViewModel != null) {
                loadingLive = baseViewModel.getLoadingLive();
            }
            // Registering even a null LiveData detaches the observer from the previous model's
            // loading value.
            updateLiveDataRegistration(0, loadingLive);
            // A null view model or value counts as not loading.
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                long updatedFlags;
                if (loading) {
                    updatedFlags = dirtyFlags | 0x10;
                } else {
                    updatedFlags = dirtyFlags | 0x8;
                }
                dirtyFlags = updatedFlags;
            }
            // Progress is VISIBLE while loading and GONE otherwise.
            if (loading) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
        } else {
            // This 0 is used only when mask 7 is clear, and the progress bar is written only under
            // mask 7, so it never reaches the view.
            progressVisibility = 0;
        }
        // The header is set once per full rebind.
        if ((dirtyFlags & 0x4) != 0) {
            ViewUtils.setupHeader(this.headerLayout, "Term & Condition", true);
        }
        // For example, a loading change alone leaves bit 0x1, plus 0x8 or 0x10, after the branch.
        // 0x1 passes mask 7, so the bar updates, while the 0x4 test fails, so the header is left
        // alone.
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    static {
        // This block runs at class load, before any constructor, so sViewsWithIds is filled before
        // mapBindings reads it even though the block sits after the methods.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
}

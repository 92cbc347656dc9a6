/*
 * Shows or hides the help-video progress view from the view model's loading LiveData and sets up
 * the header once. setViewModel and the LiveData observer only set bits in dirtyFlags and request
 * a rebind. executeBindings takes the bits under the lock, re-registers the loading LiveData and
 * applies the visibility. invalidateAll in the constructor forces the first full pass that sets up
 * the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotor.R;

import app.base.BaseViewModel;
import app.helpvideo.HelpVideoViewModel;
import app.util.ViewUtils;

/**
 * Shows the progress bar while the view model's loading LiveData is true. The header is set up
 * only on a full rebind.
 */
public class ActivityHelpVideoBindingImpl extends ActivityHelpVideoBinding {

    /**
     * No included layouts are resolved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        // Slots 1 to 3 match the casts in the private constructor. mapBindings allocates 4 slots,
        // indices 0 to 3.
        sViewsWithIds.put(R.id.recyclerViewVideos, 3);
    }
    /**
     * Slot 0, the root RelativeLayout, kept so its tag can be cleared.
     */
    public final RelativeLayout rootLayout;
    // Bits: 0x1 loading, 0x2 view model, 0x4 full rebind
    public long dirtyFlags;

    
    public ActivityHelpVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHelpVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds the loading LiveData.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                );
        // Every bit stays set until invalidateAll narrows the flags to 0x4.
        this.dirtyFlags = -0x1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(HelpVideoViewModel viewModel) {
        // Bit 0x2 is inside mask 0x7, so the next pass registers the new model's loading LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that executeBindings uses to clear the flags.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops any other pending bits and keeps only 0x4, the full-rebind bit, which
                // every mask in executeBindings includes.
                dirtyFlags = 0x4L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false without setting bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only fieldId 0 sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            // Clearing the flags while still holding the lock means any change after this point
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        // 0 here is never applied, because setVisibility runs only under mask 0x7, the same mask
        // that assigns it.
        int viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE = 0;
        Boolean viewModelLoadingGetValue = null;
        // Read as BaseViewModel because only getLoading is needed here.
        BaseViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingBooleanUnbox = false;

        // 0x7 covers loading, view model and full rebind (0x1|0x2|0x4), so any pending change
        // reruns the loading read.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, viewModelLoading stays null.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null registration detaches from the previous view model's loading LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // A null loading value unboxes to false, which gives GONE.
                viewModelLoadingBooleanUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Always true, because it repeats the outer test. 0x10 or 0x8 is set only on the local
            // copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBooleanUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, true gives VISIBLE, while false or null gives GONE.
                viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE = (viewModelLoadingBooleanUnbox ? View.VISIBLE : View.GONE);
        }
        // Runs only on a full rebind, so the header is set up once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setupHeader(this.headerLayout, "Help Videos", true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any pending bit reapplies visibility, including a bare view model change.
            this.progressBar.setVisibility(viewModelGetLoadingViewProgressBarVISIBLEViewViewGONE);
        }
    }
}

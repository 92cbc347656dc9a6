/*
 * Concrete drawer-header binding. It observes the view model's user LiveData through local field
 * 0, so the header text refreshes when that user changes. Three input bits drive executeBindings:
 * 0x1 from a user change, 0x2 from setViewModel and 0x4 from invalidateAll. That pass clears the
 * bits under the instance lock, re-registers the LiveData, reads the user, sets the text and
 * attaches one reused OpenProfileListener whose viewModel is updated on each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvotor.R;
import com.syvotor.data.db.entities.User;

import app.drawer.DrawerViewModel;

/**
 * Shows the user's name, or their mobile number when the name is missing, and opens the profile
 * when the root layout is clicked.
 */
public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.img_user_profile_nav, 2);
        sViewsWithIds.put(R.id.textAccountStatus, 3);
    }

    // Bit set of bindings that still have to be refreshed
    public long mDirtyFlags;
    /**
     * Created on the first pass that has a non-null view model and then kept. It is null until
     * that pass.
     */
    public NavHeaderMainBindingImpl.OpenProfileListener openProfileListener;

    public NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field: slot 0 holds the user LiveData registered in executeBindings.
        super(bindingComponent, view, 1
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // -1 sets every bit, so hasPendingBindings is true until the first pass. invalidateAll
        // just below replaces the value with 4.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.userText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DrawerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass recompute the text and re-attach the listener.
            this.mDirtyFlags |= 2L;
        }
        // 5 is the property id reported to listeners for viewModel.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Hook for local field 0, viewModel.user. fieldId 0 sets bit 1.
     */
    public final boolean onChangeViewModelUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only the bit is set here. Returning true tells ViewDataBinding that the change
                // matters, and the library then requests the rebind.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so changes on any other id are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 clears pending bits 1 and 2. 0x4 alone passes both the 0x7 and 0x6
            // masks, so the text and the listener are both redone.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelUserMobile = null;
        LiveData<User> viewModelUser = null;
        DrawerViewModel viewModel = this.viewModel;
        NavHeaderMainBindingImpl.OpenProfileListener viewModelOpenProfileAndroidViewViewOnClickListener = null;
        User viewModelUserJavaLangObjectNull = null;
        String viewModelUserJavaLangObjectNullViewModelUserName = null;
        boolean viewModelUserJavaLangObjectNull1 = false;


        // Example: a user change alone gives flags 0x1. 0x1 & 0x7 is nonzero, so the text is
        // recomputed, but 0x1 & 0x6 is 0, so the listener is left as it was.
        if ((localDirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.getUserLiveData();
            }
            // Runs on every pass, so the observation follows whatever LiveData the current view
            // model returns. When that LiveData is null, the observation is dropped.
            updateLiveDataRegistration(0, viewModelUser);


            if (viewModelUser != null) {
                // read viewModel.user.getValue()
                viewModelUserJavaLangObjectNull = viewModelUser.getValue();
            }


            // With no user, the name stays null, so bit 0x10 is set and the mobile number is tried
            // next.
            if (viewModelUserJavaLangObjectNull != null) {
                // read viewModel.user.getValue().name
                viewModelUserJavaLangObjectNullViewModelUserName = viewModelUserJavaLangObjectNull.getName();
            }


            // read (viewModel.user.getValue().name) == (null)
            viewModelUserJavaLangObjectNull1 = (viewModelUserJavaLangObjectNullViewModelUserName) == (null);
            if ((localDirtyFlags & 0x7L) != 0) {
                if (viewModelUserJavaLangObjectNull1) {
                        // 0x10 selects the mobile read below, and 0x8 marks the name branch.
                        localDirtyFlags |= 0x10L;
                } else {
                        localDirtyFlags |= 0x8L;
                }
            }

            // A user change alone (bit 1) does not touch the listener. With a null view model, the
            // listener stays null.
            if ((localDirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel != null ? viewModel.openProfile(android.view.View) : null
                viewModelOpenProfileAndroidViewViewOnClickListener = (this.openProfileListener == null) ? (this.openProfileListener = new NavHeaderMainBindingImpl.OpenProfileListener()) : this.openProfileListener;
                // One handler is reused and its viewModel is overwritten on each pass.
                viewModelOpenProfileAndroidViewViewOnClickListener.viewModel = viewModel;
            }
        }

        // The mobile number is read only when the name is null. With no user at all, the text
        // becomes null.
        if ((localDirtyFlags & 0x10L) != 0) {

                if (viewModelUserJavaLangObjectNull != null) {
                    // read viewModel.user.getValue().mobile
                    viewModelUserMobile = viewModelUserJavaLangObjectNull.getMobile();
                }
        }

        // A null view model sets a null listener, so a handler still holding an older view model
        // is detached.
        if ((localDirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOpenProfileAndroidViewViewOnClickListener);
        }
        // An empty name is not null, so it is shown as it is instead of falling back to the mobile
        // number.
        if ((localDirtyFlags & 0x7L) != 0) {

            // show the name, or the mobile number when there is no name
            TextViewBindingAdapter.setText(userText, (viewModelUserJavaLangObjectNull1 ? (viewModelUserMobile) : (viewModelUserJavaLangObjectNullViewModelUserName)));
        }
    }
    /**
     * Forwards clicks to openProfile. It is attached only after viewModel is set to a non-null
     * value.
     */
    public static class OpenProfileListener implements View.OnClickListener{
        /**
         * Written by executeBindings before the listener is attached. onClick reads it at click
         * time, so a later pass changes which view model receives clicks.
         */
        public DrawerViewModel viewModel;
        @Override
        public void onClick(View view) {
            viewModel.openProfile(view);
        }
    }
}

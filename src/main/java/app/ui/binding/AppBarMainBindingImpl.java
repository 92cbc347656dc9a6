/*
 * Connects the app bar's item layouts to a DrawerViewModel through Android data binding. The
 * public constructor maps the inflated view tree into a seven-slot array. The private constructor
 * picks the views out of that array, and invalidateAll schedules the first bind. setViewModel and
 * invalidateAll mark bits in dirtyFlags under the object's lock, and executeBindings takes and
 * clears those bits, then sets click listeners only for the parts they name. Every click ends
 * either in onViewClick or in one of three static listener classes that forward to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvotor.R;
import com.syvotor.data.db.entities.User;

import app.ui.generated.callback.ViewClickListener;
import app.drawer.DrawerViewModel;

/**
 * Wires the app bar's five items to a DrawerViewModel. Items one and five go through
 * onViewClick with source ids 1 and 2. Items two to four get listener objects that call the view
 * model directly.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding implements ViewClickListener.ViewClickHandler {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar has a view id entry here. The item layouts at slots 0 to 5 are filled
        // by mapBindings without one, and the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * Both listeners send clicks back to onViewClick on this binding. They are final and never
     * replaced, so a change of view model needs no rewiring for items one and five.
     */
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener menuClickListener;
    public final CoordinatorLayout rootLayout;
    /**
     * These three fields cache listeners between passes. Each is created the first time
     * executeBindings sees a non-null model and is reused afterwards.
     */
    public OpenNetworkListener mViewModelOpenNetworkAndroidViewViewOnClickListener;
    public OpenProfileDetailsListener mViewModelOpenProfileDetailsAndroidViewViewOnClickListener;
    public OpenSettingsListener mViewModelOpenSettingsAndroidViewViewOnClickListener;
    // Bits: 0x1 view model, 0x2 full rebind
    public long dirtyFlags;

    
    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 to 6, with the toolbar at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Item order does not follow slot order: second is slot 4, third slot 2, fourth slot 5,
        // fifth slot 3. 0 observed fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (Toolbar) bindings[6]
                );
        // -1 marks every bit dirty while construction finishes, so hasPendingBindings reports true
        // until invalidateAll narrows it to 0x2.
        this.dirtyFlags = -0x1L;
        // mapBindings used these tags to find the views. Once the views are stored the tags are no
        // longer needed, so they are cleared.
        this.menuLayout.setTag(null);
        this.networkLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keying the tag by the data binding id lets code that holds only the root view look this
        // binding up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 (fifth item) and 1 (first item) are the values onViewClick switches on.
        this.shareClickListener = new ViewClickListener(this, 2);
        this.menuClickListener = new ViewClickListener(this, 1);
        // The two final listeners are assigned before this call, so the full bind it schedules
        // attaches real listeners to items one and five.
        invalidateAll();
    }

    @Override
    public void setViewModel(DrawerViewModel viewModel) {
        // The field is written before the lock. A click handled by onViewClick therefore sees the
        // new model at once, while items two to four keep their old listeners until the rebind
        // runs.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 rebuilds the three view-model listeners. The first and fifth items read
            // mViewModel at click time, so they need no rebind.
            dirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the property change first. requestRebind then
        // schedules executeBindings to act on the 0x1 bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the -1 from construction, means executeBindings has work
        // left.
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
                // Assigning 0x2 instead of OR-ing it drops a pending 0x1. Nothing is lost, because
                // every block gated by 0x1 also runs for 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setViewModel call during the bind
        // sets bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so all three listeners receive the same instance even if
        // setViewModel runs during the pass.
        DrawerViewModel viewModel = mViewModel;
        OpenSettingsListener viewModelOpenSettingsAndroidViewViewOnClickListener = null;
        OpenNetworkListener viewModelOpenNetworkAndroidViewViewOnClickListener = null;
        OpenProfileDetailsListener viewModelOpenProfileDetailsAndroidViewViewOnClickListener = null;

        // 0x3 is view model or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, and items two to four lose
                // their click listeners below.
                if (viewModel != null) {
                    // read viewModel
                    viewModelOpenSettingsAndroidViewViewOnClickListener = mViewModelOpenSettingsAndroidViewViewOnClickListener;
                    // Reusing the cached object keeps one listener per item. Only its viewModel
                    // field is swapped when the model changes.
                    if(viewModelOpenSettingsAndroidViewViewOnClickListener == null) {
                        viewModelOpenSettingsAndroidViewViewOnClickListener = new OpenSettingsListener();
                        mViewModelOpenSettingsAndroidViewViewOnClickListener = viewModelOpenSettingsAndroidViewViewOnClickListener;
                    }
                    viewModelOpenSettingsAndroidViewViewOnClickListener.viewModel = viewModel;
                    // read viewModel
                    viewModelOpenNetworkAndroidViewViewOnClickListener = mViewModelOpenNetworkAndroidViewViewOnClickListener;
                    if(viewModelOpenNetworkAndroidViewViewOnClickListener == null) {
                        viewModelOpenNetworkAndroidViewViewOnClickListener = new OpenNetworkListener();
                        mViewModelOpenNetworkAndroidViewViewOnClickListener = viewModelOpenNetworkAndroidViewViewOnClickListener;
                    }
                    viewModelOpenNetworkAndroidViewViewOnClickListener.viewModel = viewModel;
                    // read viewModel
                    viewModelOpenProfileDetailsAndroidViewViewOnClickListener = mViewModelOpenProfileDetailsAndroidViewViewOnClickListener;
                    if(viewModelOpenProfileDetailsAndroidViewViewOnClickListener == null) {
                        viewModelOpenProfileDetailsAndroidViewViewOnClickListener = new OpenProfileDetailsListener();
                        mViewModelOpenProfileDetailsAndroidViewViewOnClickListener = viewModelOpenProfileDetailsAndroidViewViewOnClickListener;
                    }
                    viewModelOpenProfileDetailsAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        // The first and fifth item listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.menuLayout.setOnClickListener(this.menuClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Under 0x1 alone the 0x2 block above is skipped, so only these three listeners are
            // replaced. Items one and five keep the listeners from the first full bind.
            this.networkLayout.setOnClickListener(viewModelOpenNetworkAndroidViewViewOnClickListener);
            this.profileLayout.setOnClickListener(viewModelOpenProfileDetailsAndroidViewViewOnClickListener);
            this.settingsLayout.setOnClickListener(viewModelOpenSettingsAndroidViewViewOnClickListener);
        }
    }
    /**
     * Listener for the fourth item, settingsLayout. onClick calls viewModel unchecked, and
     * executeBindings attaches it to the view only after giving it a non-null model.
     */
    public static class OpenSettingsListener implements View.OnClickListener {
        public DrawerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.openSettings(arg0);
        }
    }
    /**
     * Item two's listener calls openNetwork.
     */
    public static class OpenNetworkListener implements View.OnClickListener {
        public DrawerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.openNetwork(arg0);
        }
    }
    /**
     * Listener for the third item, profileLayout. It follows the same reuse pattern and passes the
     * clicked view on to openProfileDetails.
     */
    public static class OpenProfileDetailsListener implements View.OnClickListener {
        public DrawerViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            viewModel.openProfileDetails(arg0);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // viewModel
        DrawerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {





                // The model was read into a local once, so the null check and the call act on the
                // same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // openDrawer takes no view argument, unlike the handlers of the other items.
                    viewModel.openDrawer();
                }
                break;
            }
            case 2: {

                // read userLiveData
                LiveData<User> viewModelUserLiveData = null;
                // read viewModel.getUserLiveData() != null
                boolean viewModelGetUserLiveDataNull = false;
                // read user
                User viewModelUserLiveDataUser = null;



                // The user id is shared only when the view model, its user LiveData and the
                // current user are all non-null. Otherwise the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The user is read at click time, not at bind time, so the id shared is the
                    // current one.
                    viewModelUserLiveData = viewModel.getUserLiveData();

                    viewModelGetUserLiveDataNull = (viewModelUserLiveData) != (null);
                    if (viewModelGetUserLiveDataNull) {




                        // getValue gives null when the LiveData holds no value yet, which is why
                        // the user is checked before its id is read.
                        viewModelUserLiveDataUser = viewModelUserLiveData.getValue();

                        viewModelGetUserLiveDataNull = (viewModelUserLiveDataUser) != (null);
                        if (viewModelGetUserLiveDataNull) {



                            // read user.getUser_id()
                            String userGetUserId = viewModelUserLiveDataUser.getUser_id();

                            // Trace: with a model whose user LiveData holds a user, a click on the
                            // fifth item calls shareUserId with the clicked view and that user's
                            // id.
                            viewModel.shareUserId(callbackArg_0, userGetUserId);
                        }
                    }
                }
                break;
            }
        }
    }
}

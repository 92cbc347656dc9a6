/*
 * Binds the drawer screen by handing the DrawerViewModel to the app-bar and nav-header child
 * bindings, setting the version label once, and then running both children's own passes from
 * executeBindings. The parent's dirty bits decide only what it sets on the children, because the
 * children are executed on every parent pass. Their pending state, invalidation and lifecycle
 * owner are kept in step with the parent through the overrides.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syvotor.R;

import app.drawer.DrawerViewModel;

/**
 * Binds the main drawer layout and forwards passes, invalidation and the lifecycle owner to two
 * included bindings. Dirty bits: 0x1 nav header field, 0x2 view model, 0x4 full invalidation.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Sized 9 to match the bindings array that is given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Row i lists the layouts included directly inside bound view i. app_bar_main inside
        // bindings[0] lands at index 3, and nav_header_main inside bindings[1] lands at index 4.
        // The constructor casts rely on these indexes.
        ViewDataBinding.IncludedLayouts includes = sIncludes;
        includes.layouts[0] = new String[]{"app_bar_main"};
        includes.indexes[0] = new int[]{3};
        includes.layoutIds[0] = new int[]{R.layout.app_bar_main};
        includes.layouts[1] = new String[]{"nav_header_main"};
        includes.indexes[1] = new int[]{4};
        includes.layoutIds[1] = new int[]{R.layout.nav_header_main};
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions take slots 5 to 8, after the two included bindings at slots 3
        // and 4.
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.navRecyclerView, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    public final ConstraintLayout contentLayout;
    /**
     * Child binding for the app_bar_main include, cast from slot 3.
     */
    public final AppBarMainBinding appBarMain;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, cover the root, the content layout, the version text, both
        // includes and the four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count and matches the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (AppCompatImageView) bindings[8]
                , (NavHeaderMainBinding) bindings[4]
                , (RecyclerView) bindings[7]
                , (NavigationView) bindings[5]
                , (NestedScrollView) bindings[6]
                , (TextView) bindings[2]);
        this.drawerLayout.setTag(null);
        this.appBarMain = (AppBarMainBinding) bindings[3];
        // Registers the include as a child of this binding.
        setContainedBinding(this.appBarMain);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.appVersionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DrawerViewModel viewModel) {
        // The children receive the new model on the next pass, not here.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either child has dirty bits, because
        // executeBindings runs both children.
        return this.appBarMain.hasPendingBindings() ||
                this.navHeaderBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // The children are invalidated before the rebind request so the coming pass redraws them
        // in full as well.
        this.appBarMain.invalidateAll();
        this.navHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed inside the children uses the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
        this.navHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavHeader(fieldId);
        }
        return false;
    }

    public final boolean onChangeNavHeader(int fieldId) {
        // Any other field id is reported as unhandled and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerViewModel viewModel = this.viewModel;
        // 0x6 means view model or full rebind. Both children get the current model, which may be
        // null.
        if ((dirtyFlags & 0x6) != 0) {
            // Set before the executeBindingsOn calls below, so the children bind the new model in
            // this same pass.
            this.appBarMain.setViewModel(viewModel);
            this.navHeaderBinding.setViewModel(viewModel);
        }
        // The version text is set only on full invalidation; a new view model leaves it alone.
        if ((dirtyFlags & 0x4) != 0) {
            TextView appVersionText = this.appVersionText;
            // Formats R.string.app_version with the literal argument. The resource's format
            // decides the final text.
            TextViewBindingAdapter.setText(appVersionText, appVersionText.getResources().getString(R.string.app_version, "1.2.1"));
        }
        // Runs on every pass, whatever this binding's dirty bits are.
        executeBindingsOn(this.appBarMain);
        executeBindingsOn(this.navHeaderBinding);
    }
}

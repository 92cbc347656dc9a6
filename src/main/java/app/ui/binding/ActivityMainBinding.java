/*
 * Abstract data-binding base for the main screen that keeps final references to the drawer layout,
 * the included navigation header binding, the version label and the navigation list. The
 * constructor stores these and links the header binding to this one; the drawer view model lives
 * in a protected field that subclasses fill through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.drawer.DrawerViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final NavHeaderMainBinding navHeaderBinding;
    public final TextView appVersionText;
    public final RecyclerView navRecyclerView;
    protected DrawerViewModel viewModel;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, AppCompatImageView appCompatImageView, NavHeaderMainBinding navHeaderBinding, RecyclerView recyclerView, NavigationView navigationView, NestedScrollView nestedScrollView, TextView appVersionText) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navHeaderBinding = navHeaderBinding;
        ViewDataBinding included = this.navHeaderBinding;
        // A null header binding is skipped, so nothing is registered as contained.
        if (included != null) {
            setContainedBinding(included);
        }
        this.appVersionText = appVersionText;
        this.navRecyclerView = recyclerView;
    }

    /**
     * Returns the protected field as it stands, which is null until a subclass assigns it.
     */
    public DrawerViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DrawerViewModel viewModel);
}

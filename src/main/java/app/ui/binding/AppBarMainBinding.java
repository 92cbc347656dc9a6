/*
 * Declares the app bar binding's public item layouts and the view model slot that a concrete
 * subclass fills and binds. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores five item layouts. getViewModel returns mViewModel, which
 * subclasses assign in setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.drawer.DrawerViewModel;

/**
 * Holds the five menu item layouts used by AppBarMainBindingImpl, which wires their clicks to a
 * DrawerViewModel.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    public AppBarMainBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout menuLayout
        , LinearLayout networkLayout
        , LinearLayout profileLayout
        , LinearLayout settingsLayout
        , LinearLayout shareLayout
        , Toolbar toolbar) {
        // Java requires the super call first, so the layouts are stored only after ViewDataBinding
        // holds its root and field count.
        super(bindingComponent, root, localFieldCount);
        this.menuLayout = menuLayout;
        this.networkLayout = networkLayout;
        this.profileLayout = profileLayout;
        this.settingsLayout = settingsLayout;
        this.shareLayout = shareLayout;
    }
    /**
     * Set through setViewModel. Subclasses read it when building listeners and at click time, so
     * it may be null until then.
     */
    public DrawerViewModel mViewModel;
    public final LinearLayout menuLayout;
    public final LinearLayout networkLayout;
    public final LinearLayout profileLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout shareLayout;

    public DrawerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation has to store the model in mViewModel and schedule a rebind, because
     * getViewModel and the subclass's click handling both read that field.
     */
    public abstract void setViewModel(DrawerViewModel viewModel);

}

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
        , LinearLayout firstItemLayout
        , LinearLayout secondItemLayout
        , LinearLayout thirdItemLayout
        , LinearLayout fourthItemLayout
        , LinearLayout fifthItemLayout
        , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
    }
    /**
     * Set through setViewModel. Subclasses read it when building listeners and at click time, so
     * it may be null until then.
     */
    public DrawerViewModel mViewModel;
    public final LinearLayout firstItemLayout;
    public final LinearLayout secondItemLayout;
    public final LinearLayout thirdItemLayout;
    public final LinearLayout fourthItemLayout;
    public final LinearLayout fifthItemLayout;

    public DrawerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DrawerViewModel viewModel);

}

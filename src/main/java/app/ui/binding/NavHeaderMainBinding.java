/*
 * Base binding for the navigation drawer header. It keeps the root layout, the user text view and
 * the DrawerViewModel the header reads. setViewModel is abstract. NavHeaderMainBindingImpl stores
 * the value, marks it dirty and requests a rebind. getViewModel returns the stored field, which is
 * null before any set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.drawer.DrawerViewModel;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView userText;

  protected DrawerViewModel viewModel;

  /**
   * Only rootLayout and userText are kept. icon and titleText are passed in but cannot be
   * reached through this binding.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, TextView titleText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userText = userText;
  }

  public DrawerViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DrawerViewModel viewModel);
}

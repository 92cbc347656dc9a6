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
  public final TextView summaryText;

  protected DrawerViewModel viewModel;

  /**
   * Only rootLayout and summaryText are kept. icon and titleText are passed in but cannot be
   * reached through this binding.
   */
  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, TextView titleText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.summaryText = summaryText;
  }

  public DrawerViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DrawerViewModel viewModel);
}

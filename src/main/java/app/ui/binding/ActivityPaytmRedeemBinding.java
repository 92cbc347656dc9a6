/*
 * Declares the redeem form's views, filled once by the subclass constructor from its bindings
 * array, and a PaytmViewModel slot that the subclass sets and reads while binding. The base only
 * stores these references. All binding and click handling happens in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.wallet.redeem.paytm.PaytmViewModel;

/**
 * Binding for the redeem form. Every view field is final and assigned once in the constructor, so
 * view references never change after construction.
 */
public abstract class ActivityPaytmRedeemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText passInput;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView errorText;

  /**
   * Written by the subclass's setViewModel, which also marks the bindings dirty. It stays null
   * until then, and the subclass then binds null values.
   */
  public PaytmViewModel mViewModel;

  /**
   * The argument order must match the subclass's bindings array. Swapping two views of the same
   * type, such as amountInput and passInput, still compiles but wires the wrong view.
   */
  public ActivityPaytmRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button redeemButton, TextInputEditText amountInput,
      TextInputEditText passInput, View headerLayout, View progressBar, TextView balanceText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.redeemButton = redeemButton;
    this.amountInput = amountInput;
    this.passInput = passInput;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.balanceText = balanceText;
    this.errorText = errorText;
  }

  /**
   * Returns the model last stored in mViewModel, or null.
   */
  public PaytmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and request a rebind, so the error, loading and referral
   * sources are read again.
   */
  public abstract void setViewModel(@Nullable PaytmViewModel viewModel);
}

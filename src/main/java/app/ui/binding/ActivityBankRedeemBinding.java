/*
 * Declares the bank redeem screen's binding. It holds the form fields and buttons that a screen
 * reads and wires, the header and progress bar, three text views that a subclass fills from the
 * view model, and a protected view model slot. The constructor forwards the binding component, the
 * root and the observed field count to ViewDataBinding, then stores each view in the field of the
 * same name. getViewModel returns the field as it was last set, or null before setViewModel runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.wallet.redeem.bank.BankRedeemViewModel;

/**
 * Binding for the bank credential form, holding fourteen stored views plus the view model.
 */
public abstract class ActivityBankRedeemBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final EditText editAccountNum;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editConAccountNum;

  @NonNull
  public final EditText editHolderName;

  @NonNull
  public final EditText editIfsc;

  /**
   * editPass is the only field typed TextInputEditText. editPassword is a separate plain EditText,
   * so the two hold different inputs.
   */
  @NonNull
  public final TextInputEditText editPass;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  /**
   * Protected, so code outside the package and its subclasses reaches it only through getViewModel
   * and setViewModel.
   */
  protected BankRedeemViewModel viewModel;

  /**
   * bankContainer is accepted but not stored, so it cannot be reached from this binding. The
   * argument order must match the subclass's bindings array, since many EditText arguments share a
   * type.
   */
  public ActivityBankRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankContainer, Button submitButton, Button redeemButton, EditText editAccountNum,
      EditText editAmount, EditText editConAccountNum, EditText editHolderName, EditText editIfsc,
      TextInputEditText editPass, EditText editPassword, View headerLayout, View progressBar,
      TextView titleText, TextView subtitleText, TextView errorText) {
    // The observed field count goes to ViewDataBinding first, and the views are stored only after
    // that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.redeemButton = redeemButton;
    this.editAccountNum = editAccountNum;
    this.editAmount = editAmount;
    this.editConAccountNum = editConAccountNum;
    this.editHolderName = editHolderName;
    this.editIfsc = editIfsc;
    this.editPass = editPass;
    this.editPassword = editPassword;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }

  public BankRedeemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass decides how storing a view model schedules the refresh of the views.
   */
  public abstract void setViewModel(@Nullable BankRedeemViewModel viewModel);
}

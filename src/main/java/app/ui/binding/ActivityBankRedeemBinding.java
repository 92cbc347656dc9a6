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
  public final Button cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  protected BankRedeemViewModel viewModel;

  /**
   * bankContainer is accepted but not stored, so it cannot be reached from this binding. The
   * argument order must match the subclass's bindings array, since many EditText arguments share a
   * type.
   */
  public ActivityBankRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankContainer, Button submitButton, Button cancelButton, EditText nameInput,
      EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput,
      TextInputEditText pinInput, EditText noteInput, View dividerTop, View dividerBottom,
      TextView titleText, TextView subtitleText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.pinInput = pinInput;
    this.noteInput = noteInput;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
  }

  public BankRedeemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BankRedeemViewModel viewModel);
}

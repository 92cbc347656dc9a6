/*
 * Holds final references to the views of the OTP-based password-creation form, plus a view model
 * reference that a data-binding subclass fills in. The constructor forwards the component, root
 * and local field count to ViewDataBinding. It keeps every view except the three TextInputLayout
 * arguments, which it receives and drops. The subclass reads these fields when it applies model
 * values and attaches listeners, and getViewModel returns the model it last stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.passwordreset.otp.CreatePassByOtpViewModel;

/**
 * Base for bindings of a layout driven by CreatePassByOtpViewModel. It holds the inputs, labels
 * and button that subclasses update.
 */
public abstract class ActivityCreatePassByOtpBinding extends ViewDataBinding {

    /**
     * The subclass writes the formatted OTP-sent text here.
     */
    public final TextView firstLabel;

    public final TextInputEditText otpInput;

    public final View headerLayout;

    /**
     * The subclass passes this frame to ViewUtils.applyStyle on a full invalidate.
     */
    public final FrameLayout rootFrame;

    public final Button submitButton;

    public final TextInputEditText newPasswordInput;

    /**
     * The subclass switches this between VISIBLE and GONE from a model LiveData.
     */
    public final View progressBar;

    /**
     * The subclass shows the model's message here; a null message clears it.
     */
    public final TextView secondLabel;

    public final TextInputEditText retypePasswordInput;

    /**
     * The subclass attaches the resend-OTP click listener to this label.
     */
    public final TextView thirdLabel;

    /**
     * Null until a subclass stores the model in setViewModel.
     */
    protected CreatePassByOtpViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observed slots
     * the subclass registers.
     */
    public ActivityCreatePassByOtpBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout rootFrame, Button submitButton, TextInputEditText otpInput, TextInputEditText newPasswordInput, TextInputEditText retypePasswordInput, View headerLayout, View progressBar, TextInputLayout otpLayout, TextInputLayout newPasswordLayout, TextInputLayout retypePasswordLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.submitButton = submitButton;
        this.otpInput = otpInput;
        this.newPasswordInput = newPasswordInput;
        this.retypePasswordInput = retypePasswordInput;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Returns null until the subclass has stored a model.
     */
    public CreatePassByOtpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CreatePassByOtpViewModel createPassByOtpViewModel);
}

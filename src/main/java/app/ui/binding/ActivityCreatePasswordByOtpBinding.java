/*
 * Holds the views of the OTP password form and the view model they bind to, for a data-binding
 * subclass to fill in. The constructor receives views the subclass has already mapped and keeps
 * them in public final fields, so callers reach the form through the binding instead of looking
 * views up by id. The model is read through getViewModel and changed only through the abstract
 * setViewModel, which is where the subclass marks its bindings for a refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.password.otp.CreatePasswordByOtpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for OTP password bindings backed by a CreatePasswordByOtpViewModel, with title, subtitle
 * and footer text views. Subclasses pass in the mapped views and implement setViewModel.
 */
public abstract class ActivityCreatePasswordByOtpBinding extends ViewDataBinding  {
    /**
     * Every view field is assigned exactly once, in the constructor, from a slot the subclass
     * maps.
     */
    @NonNull
    public final TextInputEditText otpInput;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextInputEditText retypePasswordInput;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final View progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * The parameter order must match the subclass's super call. The three TextInputLayouts are
     * accepted but not stored.
     */
    public ActivityCreatePasswordByOtpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , FrameLayout frameLayout, Button submitButton, TextInputEditText otpInput
            , TextInputEditText newPasswordInput, TextInputEditText retypePasswordInput, View headerLayout
            , View progressBar, TextInputLayout otpLayout, TextInputLayout newPasswordLayout
            , TextInputLayout retypePasswordLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        // localFieldCount is the number of observable slots the subclass registers. It must cover
        // every slot id used in its registrations.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.submitButton = submitButton;
        this.otpInput = otpInput;
        this.newPasswordInput = newPasswordInput;
        this.retypePasswordInput = retypePasswordInput;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    /**
     * Plain field: assigning it does not by itself schedule a rebind.
     */
    @Nullable
    protected CreatePasswordByOtpViewModel viewModel;
    /**
     * These two are declared after the constructor, but as final fields they must still be
     * assigned exactly once inside it, which it does.
     */
    public final FrameLayout frameLayout;
    public final Button submitButton;

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public CreatePasswordByOtpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CreatePasswordByOtpViewModel viewModel);
}

/*
 * Declares the abstract binding base for a password sign-up form backed by a SignUpViewModel. The
 * constructor forwards the root view and slot count to ViewDataBinding, then stores nine of the
 * mapped views in public final fields for subclasses and callers. viewModel is protected shared
 * state: subclasses assign it in setViewModel, and getViewModel returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.auth.signup.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for password form bindings backed by a SignUpViewModel. Subclasses pass in the views they
 * mapped and implement setViewModel.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding  {
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText sponsorInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final View headerLayout;
    @NonNull
    public final View progressBar;
    @NonNull
    public final TextView errorText;

    /**
     * A subclass's super call must list the views in exactly this order. A swap of two views of
     * the same type compiles, but stores each in the other's field.
     */
    public ActivitySignUpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , FrameLayout frameLayout, Button submitButton, TextInputEditText passwordInput
            , TextInputEditText sponsorInput, TextInputEditText confirmPasswordInput, View headerLayout
            , View progressBar, TextInputLayout passwordLayout, TextInputLayout sponsorLayout
            , TextInputLayout confirmPasswordLayout, TextView errorText) {
        // localFieldCount is the number of observable slots the subclass registers. It must cover
        // every slot id it passes to a registration.
        super(bindingComponent, root, localFieldCount);
        // Every final field must be assigned exactly once in this constructor, including the three
        // declared further down.
        this.frameLayout = frameLayout;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.sponsorInput = sponsorInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.headerLayout = headerLayout;
        // progressBar is typed as a plain View, so callers can only use generic View methods on
        // it, such as visibility.
        this.progressBar = progressBar;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.errorText = errorText;
    }
    /**
     * Plain field: assigning it does not by itself schedule a rebind.
     */
    @Nullable
    protected SignUpViewModel viewModel;
    /**
     * These three are declared after the constructor, but being final they still must be and are
     * set in it.
     */
    public final FrameLayout frameLayout;
    public final Button submitButton;
    public final TextInputLayout confirmPasswordLayout;

    /**
     * Returns whatever a subclass last stored, possibly null.
     */
    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Assigning viewModel alone schedules nothing, so an implementation that wants the views
     * updated must also mark its state dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}

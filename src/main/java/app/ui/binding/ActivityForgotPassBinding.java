/*
 * Holds typed references to the phone-entry screen's views and the current ForgotPassViewModel, so
 * the subclass can bind to them and callers can reach them without lookups. The constructor only
 * stores the views it is handed; the subclass decides which mapped slot feeds each parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.forgotpass.ForgotPassViewModel;

/**
 * Base binding holding the forgot-password phone screen's views. mViewModel is set only through
 * the subclass's setViewModel.
 */
public abstract class ActivityForgotPassBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final View headerLayout;

    public final TextInputEditText phoneEdit;

    public final TextInputLayout phoneLayout;

    /**
     * Typed as a plain View, so only generic operations such as setVisibility apply to it.
     */
    public final View progressBar;


    public final Button submitButton;


    public ForgotPassViewModel mViewModel;

    /**
     * The parameter order differs from the field order. Subclasses pass the frame, button, edit
     * text, header, progress view, then the input layout.
     */
    public ActivityForgotPassBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout containerLayout, Button button, TextInputEditText phoneEdit, View headerLayout, View progressBar, TextInputLayout phoneLayout) {
        // The base class receives the local field count, which sets how many LiveData
        // registrations the subclass can hold.
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = containerLayout;
        this.submitButton = button;
        this.phoneEdit = phoneEdit;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Returns null until setViewModel has run.
     */
    public ForgotPassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind, so the views catch up
     * on the next pass.
     */
    public abstract void setViewModel(ForgotPassViewModel forgotPassViewModel);
}

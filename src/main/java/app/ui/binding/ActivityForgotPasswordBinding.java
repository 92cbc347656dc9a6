/*
 * Holds typed references to the forgot-password screen's views and its ForgotPasswordViewModel for
 * the subclass that binds them. The constructor only stores the views it is given, and the view
 * model is added later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.password.forgot.ForgotPasswordViewModel;

/**
 * Base binding holding the forgot-password screen's views. mViewModel is set only through the subclass's
 * setViewModel.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final View headerLayout;

    public final TextInputEditText phoneEdit;

    public final TextInputLayout phoneLayout;

    /**
     * A plain View whose only use in the subclass is setVisibility.
     */
    public final View progressBar;

    public final Button submitButton;

    /**
     * Null until setViewModel runs. getViewModel returns it as is.
     */
    public ForgotPasswordViewModel mViewModel;

    /**
     * Parameter order: frame, button, edit text, header, progress view, input layout. Subclasses
     * must pass them in this order.
     */
    public ActivityForgotPasswordBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, TextInputEditText textInputEditText, View view2, View view3, TextInputLayout textInputLayout) {
        // The third argument is the number of LiveData fields the subclass observes.
        super(obj, view, i);
        this.containerLayout = frameLayout;
        this.submitButton = button;
        this.phoneEdit = textInputEditText;
        this.headerLayout = view2;
        this.progressBar = view3;
        this.phoneLayout = textInputLayout;
    }

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel);
}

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

    public final View progressBar;


    public final Button submitButton;


    public ForgotPassViewModel mViewModel;

    /**
     * The parameter order differs from the field order. Subclasses pass the frame, button, edit
     * text, header, progress view, then the input layout.
     */
    public ActivityForgotPassBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, TextInputEditText textInputEditText, View view2, View view3, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.containerLayout = frameLayout;
        this.submitButton = button;
        this.phoneEdit = textInputEditText;
        this.headerLayout = view2;
        this.progressBar = view3;
        this.phoneLayout = textInputLayout;
    }

    public ForgotPassViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ForgotPassViewModel forgotPassViewModel);
}

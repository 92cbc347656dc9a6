/*
 * Holds the phone screen's views that its binding changes or wires, plus the view model behind
 * them. The constructor keeps only those views and drops the rest it is given. The model is
 * exposed by getViewModel, and setViewModel is left to the subclass, which marks its bindings for
 * a refresh when the model changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.phone.EnterPhoneViewModel;

/**
 * Base binding holding the register/login phone screen's views. ActivityEnterPhoneBindingImpl fills them
 * from the mapped slots and binds them to an EnterPhoneViewModel.
 */
public abstract class ActivityEnterPhoneBinding extends ViewDataBinding {

    /**
     * Each of these is assigned once, in the constructor, from the subclass's mapped slots.
     */
    public final MaterialButton actionButton;

    public final TextInputEditText phoneInput;

    public final View headerLayout;

    public final View progressBar;

    public final TextView forgotPasswordText;

    public final TextView termsText;

    public final TextView privacyPolicyText;

    /**
     * Null until setViewModel runs. The subclass reads it when it binds and when a click arrives.
     */
    protected EnterPhoneViewModel viewModel;

    /**
     * The parameter order must match ActivityEnterPhoneBindingImpl's super call. The image, the input
     * layout and the two plain text views are passed but not kept.
     */
    public ActivityEnterPhoneBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, TextInputEditText phoneInput, AppCompatImageView imageView, View headerLayout, View progressBar, TextInputLayout inputLayout, TextView forgotPasswordText, TextView textView, TextView termsText, TextView textView2, TextView privacyPolicyText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.phoneInput = phoneInput;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.forgotPasswordText = forgotPasswordText;
        this.termsText = termsText;
        this.privacyPolicyText = privacyPolicyText;
    }

    /**
     * Returns the last model given to setViewModel, or null before any.
     */
    public EnterPhoneViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EnterPhoneViewModel viewModel);
}

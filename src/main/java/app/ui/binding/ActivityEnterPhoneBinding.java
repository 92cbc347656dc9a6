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

    public final MaterialButton actionButton;

    public final TextInputEditText phoneInput;

    public final View headerLayout;

    public final View progressBar;

    public final TextView labelView;

    public final TextView hintView;

    public final TextView errorView;

    protected EnterPhoneViewModel viewModel;

    /**
     * The parameter order must match ActivityEnterPhoneBindingImpl's super call. The image, the input
     * layout and the two plain text views are passed but not kept.
     */
    public ActivityEnterPhoneBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, TextInputEditText phoneInput, AppCompatImageView imageView, View headerLayout, View progressBar, TextInputLayout inputLayout, TextView labelView, TextView textView, TextView hintView, TextView textView2, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.phoneInput = phoneInput;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.hintView = hintView;
        this.errorView = errorView;
    }

    public EnterPhoneViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EnterPhoneViewModel viewModel);
}

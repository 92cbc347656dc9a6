/*
 * Holds typed references to the login screen's views and its LoginViewModel for a subclass that
 * binds them. The constructor stores the views in its parameter order, and the view model arrives
 * later through setViewModel. Callers and the subclass read the same public fields, so each view
 * has a single reference here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.login.LoginViewModel;

/**
 * Holds the login screen's views. ActivityLoginBindingImpl fills them from the mapped slots and binds them to
 * a LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout loadingContainer
        , MaterialButton submitButton
        , TextInputEditText phoneEditText
        , View headerView
        , View progressView
        , TextInputLayout phoneLayout
        , TextInputLayout passwordLayout
        , TextInputEditText passwordEditText
        , TextView actionText) {
        // The third argument sets how many LiveData fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.loadingContainer = loadingContainer;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.headerView = headerView;
        this.progressView = progressView;
        this.phoneLayout = phoneLayout;
        // passwordEditText is stored from the parameter after passwordLayout, so argument order
        // matters when subclasses call this.
        this.passwordEditText = passwordEditText;
        this.actionText = actionText;
    }
    /**
     * Assigned by setViewModel and read at bind and click time, so it may be null until a view
     * model is set.
     */
    public LoginViewModel mViewModel;
    /**
     * A FrameLayout wrapper, typed so callers can use it as a container without casting.
     */
    public final FrameLayout loadingContainer;
    public final MaterialButton submitButton;
    public final TextInputEditText phoneEditText;
    public final View headerView;
    /**
     * A plain View, so only generic operations such as visibility changes apply.
     */
    public final View progressView;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText passwordEditText;
    /**
     * A TextView, the last constructor parameter.
     */
    public final TextView actionText;

    /**
     * Returns null until a view model is set.
     */
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

}

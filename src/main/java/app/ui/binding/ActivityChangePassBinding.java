/*
 * Holds final references to the change-password form views and a view model reference for a
 * data-binding subclass to fill in. The subclass passes views it found in the inflated layout into
 * the constructor. The constructor forwards the component, root and local field count to
 * ViewDataBinding and keeps the button, three inputs, header, progress view and status text.
 * getViewModel returns whatever the subclass last stored through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.password.change.ChangePassViewModel;

/**
 * Abstract holder for the change-password form views. viewModel is a plain field set by a subclass.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {


    public final TextInputEditText newPassInput;

    /**
     * Nothing in this class writes this field, so it stays null until the subclass assigns it in
     * setViewModel.
     */
    protected ChangePassViewModel viewModel;

    public final TextInputEditText confirmPassInput;

    public final TextInputEditText currentPassInput;

    /**
     * The subclass writes the model's error message here.
     */
    public final TextView statusText;


    public final Button submitButton;
    public final View headerLayout;

    /**
     * The subclass switches this between VISIBLE and GONE from the model's loading value.
     */
    public final View progressBar;

    /**
     * The parameter order must match the subclass's super call. The three TextInputLayout
     * arguments are not kept as fields.
     */
    public ActivityChangePassBinding(Object unusedObj,
                             View view,
                             int localFieldCount,
                             Button submitButton,
                             TextInputEditText confirmPassInput,
                             TextInputEditText newPassInput,
                             TextInputEditText currentPassInput,

                             View headerLayout,
                             View progressBar,
                             TextInputLayout holderNameInputLayout,
                             TextInputLayout accountNumberInputLayout,
                             TextInputLayout ifscInputLayout,
                             TextView statusText) {
        // The count is passed through unchanged; the subclass passes 2, one for each LiveData it
        // observes.
        super(unusedObj, view, localFieldCount);
        this.submitButton = submitButton;
        this.confirmPassInput = confirmPassInput;
        this.newPassInput = newPassInput;
        this.currentPassInput = currentPassInput;

        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

    /**
     * Returns null before the first setViewModel call.
     */
    public ChangePassViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass stores the view model and schedules its own refresh.
     */
    public abstract void setViewModel(ChangePassViewModel viewModel);

}

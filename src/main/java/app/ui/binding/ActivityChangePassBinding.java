package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.password.change.ChangePassViewModel;

/**
 * Abstract holder for the add-bank form views. viewModel is a plain field set by a subclass.
 */
public abstract class ActivityChangePassBinding extends ViewDataBinding {


    public final TextInputEditText accountNumberInput;

    protected ChangePassViewModel viewModel;

    public final TextInputEditText holderNameInput;

    public final TextInputEditText ifscInput;

    public final TextView statusText;


    public final Button submitButton;
    public final View topDivider;

    public final View bottomDivider;

    /**
     * The parameter order must match the subclass's super call. The three TextInputLayout
     * arguments are not kept as fields.
     */
    public ActivityChangePassBinding(Object unusedObj,
                             View view,
                             int localFieldCount,
                             Button submitButton,
                             TextInputEditText holderNameInput,
                             TextInputEditText accountNumberInput,
                             TextInputEditText ifscInput,

                             View topDivider,
                             View bottomDivider,
                             TextInputLayout holderNameInputLayout,
                             TextInputLayout accountNumberInputLayout,
                             TextInputLayout ifscInputLayout,
                             TextView statusText) {
        super(unusedObj, view, localFieldCount);
        this.submitButton = submitButton;
        this.holderNameInput = holderNameInput;
        this.accountNumberInput = accountNumberInput;
        this.ifscInput = ifscInput;

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.statusText = statusText;
    }

    public ChangePassViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass stores the view model and schedules its own refresh.
     */
    public abstract void setViewModel(ChangePassViewModel viewModel);

}

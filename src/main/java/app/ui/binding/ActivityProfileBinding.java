package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.profile.ProfileViewModel;

/**
 * Abstract holder for the redeem form views. A subclass fills viewModel through setViewModel.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final TextView subtitleText;


    public final TextInputEditText accountNumberInput;

    public final Button submitButton;

    protected ProfileViewModel viewModel;

    public final TextInputEditText amountInput;

    public final RadioGroup accountTypeGroup;

    public final TextView titleText;

    public final TextView errorText;
    public final View topDivider;
    public final RadioButton currentRadio;
    public final TextInputEditText holderNameInput;

    public final ConstraintLayout formLayout;

    public final TextInputEditText confirmAccountNumberInput;
    public final View bottomDivider;

    public final RadioButton savingsRadio;
    /**
     * The parameter order must match the super call in a subclass. Only unusedObj, view and
     * localFieldCount reach ViewDataBinding.
     */
    public ActivityProfileBinding(Object unusedObj,
                                 View view,
                                 int localFieldCount,
                                 FrameLayout frameContainer,

                                 Button submitButton,
                                 ConstraintLayout formLayout,
                                 ConstraintLayout guideLayout,
                                 TextInputEditText holderNameInput,
                                 TextInputEditText accountNumberInput,

                                 TextInputEditText confirmAccountNumberInput,
                                 TextInputEditText amountInput,
                                 Guideline centerGuideline,
                                 Guideline endVerticalGuideline,
                                 View topDivider,
                                 ImageView iconSearch,
                                 View bottomDivider,
                                 RadioGroup accountTypeGroup,
                                 RadioButton savingsRadio,
                                 RadioButton currentRadio,
                                 TextInputLayout holderNameInputLayout,
                                 TextInputLayout accountNumberInputLayout,
                                 TextInputLayout confirmAccountNumberInputLayout,
                                 TextInputLayout amountInputLayout,
                                 TextView titleText,
                                 TextView labelText,
                                 TextView subtitleText,
                                 TextView errorText) {
        // localFieldCount is the number of observed fields that the subclass routes in its change
        // handler.
        super(unusedObj, view, localFieldCount);

        // Only the views assigned here become fields. The guide layout, guidelines, icon, input
        // layouts and label are passed but not kept.
        this.frameContainer = frameContainer;

        this.submitButton = submitButton;
        this.formLayout = formLayout;

        this.holderNameInput = holderNameInput;
        this.accountNumberInput = accountNumberInput;

        this.confirmAccountNumberInput = confirmAccountNumberInput;
        this.amountInput = amountInput;

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.accountTypeGroup = accountTypeGroup;
        this.savingsRadio = savingsRadio;
        this.currentRadio = currentRadio;

        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.errorText = errorText;
    }

    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass stores the view model and marks its bindings for refresh.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

}

/*
 * Holds typed references to the profile screen's views plus a ProfileViewModel slot, and leaves
 * all binding logic to a subclass. The subclass looks up the views, passes them to the constructor
 * in a fixed positional order and implements setViewModel. The constructor forwards the
 * observed-field count to ViewDataBinding and keeps only some of the views it receives as final
 * fields. Those fields are set once, before any binding pass can run.
 */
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
 * Abstract holder for the profile form views. A subclass fills viewModel through setViewModel.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    /**
     * The subclass styles this container through ViewUtils.applyStyle on a full refresh.
     */
    public final FrameLayout frameContainer;

    /**
     * Displays the view model's error message; the subclass writes null here when there is no
     * model or no value.
     */
    public final TextView messageText;


    /**
     * Filled from the user's email and read back when the form is submitted.
     */
    public final TextInputEditText emailInput;

    /**
     * Receives the subclass's click listener on a full refresh; a click then submits the form to
     * the view model.
     */
    public final Button submitButton;

    /**
     * Null until setViewModel runs, and the subclass then binds null or default values.
     */
    protected ProfileViewModel viewModel;

    /**
     * No binding pass writes to this input, but its text is read and sent on submit.
     */
    public final TextInputEditText passwordInput;

    /**
     * Kept for callers; the subclass sets only the checked state of its two radio buttons.
     */
    public final RadioGroup genderGroup;

    public final TextView nameText;

    /**
     * Shows the user's mobile with the fixed text prefix that the subclass prepends.
     */
    public final TextView mobileText;
    /**
     * Passed to ViewUtils.setupHeader with the screen title on a full refresh.
     */
    public final View headerLayout;
    public final RadioButton maleRadio;
    public final TextInputEditText dobInput;

    /**
     * Styled through ViewUtils.applyStyle on a full refresh, like frameContainer.
     */
    public final ConstraintLayout formLayout;

    public final TextInputEditText nameInput;
    /**
     * Made visible only while the view model reports loading, and hidden otherwise.
     */
    public final View progressBar;

    public final RadioButton femaleRadio;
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
                                 TextInputEditText dobInput,
                                 TextInputEditText emailInput,

                                 TextInputEditText nameInput,
                                 TextInputEditText passwordInput,
                                 Guideline centerGuideline,
                                 Guideline endVerticalGuideline,
                                 View headerLayout,
                                 ImageView profileImage,
                                 View progressBar,
                                 RadioGroup genderGroup,
                                 RadioButton femaleRadio,
                                 RadioButton maleRadio,
                                 TextInputLayout holderNameInputLayout,
                                 TextInputLayout accountNumberInputLayout,
                                 TextInputLayout confirmAccountNumberInputLayout,
                                 TextInputLayout amountInputLayout,
                                 TextView nameText,
                                 TextView labelText,
                                 TextView messageText,
                                 TextView mobileText) {
        // localFieldCount is the number of observed fields that the subclass routes in its change
        // handler.
        super(unusedObj, view, localFieldCount);

        // Only the views assigned here become fields. The guide layout, guidelines, icon, input
        // layouts and label are passed but not kept.
        this.frameContainer = frameContainer;

        this.submitButton = submitButton;
        this.formLayout = formLayout;

        this.dobInput = dobInput;
        this.emailInput = emailInput;

        this.nameInput = nameInput;
        this.passwordInput = passwordInput;

        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.genderGroup = genderGroup;
        this.femaleRadio = femaleRadio;
        this.maleRadio = maleRadio;

        this.nameText = nameText;
        this.messageText = messageText;

        this.mobileText = mobileText;
    }

    /**
     * Returns the model last given to setViewModel, or null before the first call.
     */
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass stores the view model and marks its bindings for refresh.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

}

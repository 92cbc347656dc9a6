/*
 * Binds the profile form to a ProfileViewModel in both directions. Three LiveData sources (the
 * error message, the loading flag and the user) drive the views, and the submit button sends the
 * edited form back through updateProfile. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings() then copies and clears the bits and updates
 * only the views whose mask matches. Each pass registers LiveData slots 0 to 2 again against the
 * current model, so replacing the model also moves the observers. A full invalidation also
 * installs the click listener, the styles and the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvotor.R;
import com.syvotor.data.db.entities.User;

import app.ui.generated.callback.ViewClickListener;
import app.ui.profile.ProfileViewModel;
import app.util.ViewUtils;

/**
 * Binds the profile layout to ProfileViewModel. Dirty bits: 0x1 is the error message, 0x2 is
 * loading, 0x4 is the user, 0x8 is a replaced view model and 0x10 is a full invalidation. executeBindings() adds
 * 0x20/0x40 from the loading state and 0x80/0x100 for a present or missing gender.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements
        ViewClickListener.ViewClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with this object as handler and id 1, and attached to
     * submitButton only on a full refresh.
     */
    public final View.OnClickListener clickListener;
    /**
     * Taken from slot 1 of the bindings array; this class only clears its tag.
     */
    public final ConstraintLayout constraintLayoutRoot;
    /**
     * Every access happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        // View ids and their slots in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slots 12 to 24 are found by id through this table; the views in slots 0 to 11 are
        // the ones whose tags the constructor clears.
        sparseIntArray.put(R.id.headerLayout, 12);
        sparseIntArray.put(R.id.progressBar, 13);
        sparseIntArray.put(R.id.constraintLayout, 14);
        sparseIntArray.put(R.id.imageProfile, 15);
        sparseIntArray.put(R.id.textInputLayout4, 16);
        sparseIntArray.put(R.id.textInputLayout6, 17);
        sparseIntArray.put(R.id.textInputLayout7, 18);
        sparseIntArray.put(R.id.textInputLayout8, 19);
        sparseIntArray.put(R.id.editPass, 20);
        sparseIntArray.put(R.id.textView16, 21);
        sparseIntArray.put(R.id.radioGroup, 22);
        sparseIntArray.put(R.id.guideline4, 23);
        sparseIntArray.put(R.id.guideline5, 24);
    }

    /**
     * Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new model re-reads the error message,
     * loading and user.
     */
    @Override
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            // The OR keeps bits that are already pending; the model is not read here, so its
            // LiveData values are first read in the next executeBindings() pass.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs 25 slots because the constructor reads indices 0 through 24, and 24 is
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The slots map to the base parameters by position, not by slot order. For example,
     * bindings[7] becomes maleRadio, bindings[8] femaleRadio, bindings[20] passwordInput and
     * bindings[0] formLayout, so reordering either list changes which view each field holds.
     */
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the error message, loading and user LiveData in slots 0 to 2.
        super(bindingComponent, root, 3, (FrameLayout) bindings[11], (Button) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[14], (TextInputEditText) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[4], (TextInputEditText) bindings[20], (Guideline) bindings[23], (Guideline) bindings[24], (View) bindings[12], (ImageView) bindings[15], (View) bindings[13], (RadioGroup) bindings[22], (RadioButton) bindings[8], (RadioButton) bindings[7], (TextInputLayout) bindings[16], (TextInputLayout) bindings[17], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[3]);

        // All bits are set until invalidateAll() replaces the value with 0x10.
        this.dirtyFlags = -1;

        this.frameContainer.setTag(null);
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.dobInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.constraintLayoutRoot = (ConstraintLayout) bindings[1];
        this.constraintLayoutRoot.setTag(null);
        this.femaleRadio.setTag(null);
        this.maleRadio.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.mobileText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll() requests the first pass, because that pass attaches this
        // listener to submitButton.
        this.clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites with 0x10, which every mask in executeBindings() includes, so the next pass refreshes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction and after any setter or callback, until a pass
            // consumes every bit.
            return this.dirtyFlags != 0;
        }
    }


    /**
     * Only local ids 0 to 2 are recognised, and each handler marks its bit only for fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorMessage(fieldId);
            case 1:
                return onChangeViewModelLoading(fieldId);
            case 2:
                return onChangeViewModelUser(fieldId);
            // Unknown ids report no change, so they never mark a bit or cause a rebind.
            default:
                return false;
        }
    }


    public final boolean onChangeViewModelErrorMessage(int fieldValueId) {
        // fieldId 0 means the LiveData value itself changed; the bit set here decides which masks
        // in executeBindings() react (0x1 for the message, 0x2 for loading, 0x4 for the user).
        if (fieldValueId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeViewModelLoading(int fieldValueId) {
        if (fieldValueId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    public final boolean onChangeViewModelUser(int fieldValueId) {
        if (fieldValueId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        String errorMessage;
        int progressVisibility;
        String gender = null;
        String dob = null;
        String email = null;
        String name = null;
        String mobile = null;
        boolean female = false;
        boolean genderMissing = false;
        long dirty;
        // The snapshot and clear happen under the lock, so bits set during the update survive for
        // the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so all three sections use the same model; a null model yields null LiveData
        // and therefore null or false values in every section.
        ProfileViewModel model = this.viewModel;
        // Every later mask is a subset of 0x1f or depends on bits set inside this block, so with
        // none of these bits set the defaults below lead to no view writes at all.
        if ((0x1f & dirty) != 0) {

            // 0x19 is 0x10|0x8|0x1: a full refresh, a new model or a change of the error message.
            if ((dirty & 0x19) != 0) {
                LiveData<String> field = model != null ? model.getErrorMessageLive() : null;

                // Registering slot 0 again moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                this.updateLiveDataRegistration(0, field);
                if (field != null) {
                    errorMessage = field.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }

            // 0x1a is 0x10|0x8|0x2: a full refresh, a new model or a change of the loading flag.
            if ((dirty & 0x1a) != 0) {
                LiveData<Boolean> loadingLive = model != null ? model.getLoadingLive() : null;
                this.updateLiveDataRegistration(1, loadingLive);
                // Unboxing maps a null value to false, so a missing model or an unset loading
                // value hides the bar.
                boolean loadingState = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                long totalDirty = dirty & 0x1aL;
                if (totalDirty != 0) {
                    if (loadingState) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
                progressVisibility = !loadingState ? View.GONE : View.VISIBLE;
            } else {
                progressVisibility = 0;
            }

            // 0x1c is 0x10|0x8|0x4: the user LiveData changed, the model changed, or a full
            // refresh was requested.
            if ((dirty & 0x1c) != 0) {
                // Slot 2 is registered again on each pass, so a later emission of the user reaches
                // onChangeViewModelUser and sets bit 0x4.
                LiveData<User> user = model != null ? model.getUser() : null;
                this.updateLiveDataRegistration(2, user);
                User userValue = user != null ? user.getValue() : null;

                // With no user, every field stays null; the gender then counts as missing, so the
                // "Male" radio ends up checked.
                if (userValue != null) {
                    gender = userValue.getGender();
                    dob = userValue.getDob();
                    email = userValue.getEmail();
                    name = userValue.getName();
                    mobile = userValue.getMobile();
                }

                // Example: "Female" gives a length of 6 with female true, while a null gender
                // leaves the length at 0 with female false.
                int genderLength = 0;
                if (gender != null) {
                    genderLength = gender.length();
                    // The match is exact and case-sensitive, so "female" leaves female false.
                    female = gender.equals("Female");
                }

                // Example: mobile "12345" becomes "+91 12345".
                mobile = "+91 " + mobile;
                // Null and empty gender both count as missing. "Female" checks femaleRadio only,
                // "" or null checks maleRadio only, and "Other" checks neither.
                genderMissing = genderLength == 0;
                // 0x100 marks a missing gender and 0x80 a present one; only 0x80 is read again
                // below.
                if ((dirty & 0x1c) != 0) {
                    if (genderMissing) {
                        dirty |= 0x100;
                    } else {
                        dirty |= 0x80;
                    }
                }
            }
        } else {
            progressVisibility = 0;
            errorMessage = null;
        }

        // "Male" is checked when the gender is "Male" or not set at all
        boolean male = (0x80 & dirty) != 0 && gender != null ? gender.equals("Male") : false;
        // When the user is not dirty, male is forced false, but it is never applied because the
        // setters below also require userDirty.
        long userDirty = 0x1c & dirty;
        // Example: a gender of null or "" sets genderMissing, so male becomes true here while
        // female stays false.
        if (userDirty != 0) {
            if (genderMissing) {
                male = true;
            }
        } else {
            male = false;
        }

        // This runs only when invalidateAll() has set 0x10.
        if ((0x10 & dirty) != 0) {
            // The listener, the styles and the header use no model data, so setting them up once
            // per full refresh is enough.
            ViewUtils.applyStyle(this.frameContainer, 3);
            this.submitButton.setOnClickListener(this.clickListener);
            ViewUtils.applyStyle(this.formLayout, 2);
            ViewUtils.setupHeader(this.headerLayout, "My Profile", true);
        }

        // dobInput shows the date of birth, emailInput the email, and
        // nameInput and nameText the name. mobileText shows the prefixed mobile.
        if (userDirty != 0) {
            // All seven writes share the user mask, so they always change together; with no user,
            // the text inputs and nameText receive null, and the radios follow the missing-gender
            // rule.
            TextViewBindingAdapter.setText(this.dobInput, dob);
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.nameInput, name);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, female);
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, male);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
        }

        // progressVisibility is View.GONE when not loading and View.VISIBLE while loading.
        // It is applied only under 0x1a, so the default 0 never reaches the view.
        if ((dirty & 0x1a) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirty & 0x19) != 0) {
            // Runs on a full refresh, a new model or a message change; a missing model or value
            // writes null, which clears the text.
            TextViewBindingAdapter.setText(this.messageText, errorMessage);
        }
    }


    /**
     * Does nothing unless the model, all four inputs and their text are non-null. It sends, in
     * order, the inputs executeBindings() fills with name, email and date of birth, then passwordInput.
     */
    @Override
    public final void onViewClick(int sourceId, View v) {
        ProfileViewModel model;
        model = this.viewModel;
        // Because the checks are nested, a single null input or null text ends the method without
        // calling the model.
        if ((model != null)) {
            if (this.nameInput != null && nameInput.getText() != null) {
                String name = nameInput.getText().toString();
                if (this.emailInput != null && this.emailInput.getText() != null) {
                    String email = this.emailInput.getText().toString();
                    if (this.dobInput != null && this.dobInput.getText() != null) {
                        String dob = this.dobInput.getText().toString();
                        if (passwordInput != null && passwordInput.getText() != null) {
                            String password = passwordInput.getText().toString();
                            // Sends the clicked view and the four strings as they are at click
                            // time, which can differ from the values last bound from the user.
                            model.updateProfile(v, name, email, dob, password);
                        }
                    }
                }
            }
        }
    }
}

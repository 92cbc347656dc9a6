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
    public final View.OnClickListener clickListener;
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

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the error message, loading and user LiveData in slots 0 to 2.
        super(bindingComponent, root, 3, (FrameLayout) bindings[11], (Button) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[14], (TextInputEditText) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[4], (TextInputEditText) bindings[20], (Guideline) bindings[23], (Guideline) bindings[24], (View) bindings[12], (ImageView) bindings[15], (View) bindings[13], (RadioGroup) bindings[22], (RadioButton) bindings[8], (RadioButton) bindings[7], (TextInputLayout) bindings[16], (TextInputLayout) bindings[17], (TextInputLayout) bindings[18], (TextInputLayout) bindings[19], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[3]);

        // All bits are set until invalidateAll() replaces the value with 0x10.
        this.dirtyFlags = -1;

        this.frameContainer.setTag((String) null);
        this.submitButton.setTag((String) null);
        this.formLayout.setTag((String) null);
        this.holderNameInput.setTag((String) null);
        this.accountNumberInput.setTag((String) null);
        this.confirmAccountNumberInput.setTag((String) null);
        this.constraintLayoutRoot = (ConstraintLayout) bindings[1];
        this.constraintLayoutRoot.setTag((String) null);
        this.savingsRadio.setTag((String) null);
        this.currentRadio.setTag((String) null);
        this.titleText.setTag((String) null);
        this.subtitleText.setTag((String) null);
        this.errorText.setTag((String) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                LiveData<String> textData = (LiveData<String>) object;
                return onChangeViewModelText(fieldId);
            case 1:
                LiveData<Boolean> loadingData = (LiveData<Boolean>) object;
                return onChangeViewModelLoading(fieldId);
            case 2:
                LiveData<User> userData = (LiveData<User>) object;
                return onChangeViewModelUser(fieldId);
            default:
                return false;
        }
    }


    public final boolean onChangeViewModelText(int fieldValueId) {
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
        String secondFieldValue;
        int loadingShowViews;
        String gender = null;
        String userField3 = null;
        String userField1 = null;
        String userField1_local = null;
        String userField2 = null;
        boolean female = false;
        boolean genderMissing = false;
        long dirty;
        // The snapshot and clear happen under the lock, so bits set during the update survive for
        // the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProfileViewModel model = this.viewModel;
        if ((0x1f & dirty) != 0) {

            if ((dirty & 0x19) != 0) {
                LiveData<String> field = model != null ? model.getErrorMessageLive() : null;

                this.updateLiveDataRegistration(0, field);
                if (field != null) {
                    secondFieldValue = field.getValue();
                } else {
                    secondFieldValue = null;
                }
            } else {
                secondFieldValue = null;
            }

            if ((dirty & 0x1a) != 0) {
                LiveData<Boolean> CHILD2 = model != null ? model.getLoadingLive() : null;
                this.updateLiveDataRegistration(1, CHILD2);
                boolean loadingState2 = ViewDataBinding.safeUnbox(CHILD2 != null ? CHILD2.getValue() : null);
                long totalDirty = dirty & 0x1aL;
                if (totalDirty != 0) {
                    if (loadingState2) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
                loadingShowViews = !loadingState2 ? 8 : 0;
            } else {
                loadingShowViews = 0;
            }

            // 0x1c is 0x10|0x8|0x4: the user LiveData changed, the model changed, or a full
            // refresh was requested.
            if ((dirty & 0x1c) != 0) {
                LiveData<User> user = model != null ? model.getUser() : null;
                this.updateLiveDataRegistration(2, user);
                User m = user != null ? user.getValue() : null;

                // With no user, every field stays null; the gender then counts as missing, so the
                // "Male" radio ends up checked.
                if (m != null) {
                    gender = m.getGender();
                    userField3 = m.getDob();
                    userField1 = m.getEmail();
                    userField1_local = m.getName();
                    userField2 = m.getMobile();
                }

                int genderLength = 0;
                if (gender != null) {
                    genderLength = gender.length();
                    // The match is exact and case-sensitive, so "female" leaves female false.
                    female = gender.equals("Female");
                }

                // Example: mobile "12345" becomes "+91 12345".
                userField2 = "+91 " + userField2;
                // Null and empty gender both count as missing. "Female" checks savingsRadio only,
                // "" or null checks currentRadio only, and "Other" checks neither.
                genderMissing = genderLength == 0;
                if ((dirty & 0x1c) != 0) {
                    if (genderMissing) {
                        dirty |= 0x100;
                    } else {
                        dirty |= 0x80;
                    }
                }
            }
        } else {
            loadingShowViews = 0;
            secondFieldValue = null;
        }

        // "Male" is checked when the gender is "Male" or not set at all
        boolean male = (0x80 & dirty) != 0 && gender != null ? gender.equals("Male") : false;
        // When the user is not dirty, male is forced false, but it is never applied because the
        // setters below also require userDirty.
        long userDirty = 0x1c & dirty;
        if (userDirty != 0) {
            if (genderMissing) {
                male = true;
            }
        } else {
            male = false;
        }

        // This runs only when invalidateAll() has set 0x10.
        if ((0x10 & dirty) != 0) {
            ViewUtils.applyStyle(this.frameContainer, 3);
            this.submitButton.setOnClickListener(this.clickListener);
            ViewUtils.applyStyle(this.formLayout, 2);
            ViewUtils.setupHeader(this.topDivider, "My Profile", true);
        }

        // holderNameInput shows the date of birth, accountNumberInput the email, and
        // confirmAccountNumberInput and titleText the name. errorText shows the prefixed mobile.
        if (userDirty != 0) {
            TextViewBindingAdapter.setText(this.holderNameInput, userField3);
            TextViewBindingAdapter.setText(this.accountNumberInput, userField1);
            TextViewBindingAdapter.setText(this.confirmAccountNumberInput, userField1_local);
            CompoundButtonBindingAdapter.setChecked(this.savingsRadio, female);
            CompoundButtonBindingAdapter.setChecked(this.currentRadio, male);
            TextViewBindingAdapter.setText(this.titleText, userField1_local);
            TextViewBindingAdapter.setText(this.errorText, userField2);
        }

        // loadingShowViews is 8 (View.GONE) when not loading and 0 (View.VISIBLE) while loading.
        // It is applied only under 0x1a, so the default 0 never reaches the view.
        if ((dirty & 0x1a) != 0) {
            this.bottomDivider.setVisibility(loadingShowViews);
        }

        if ((dirty & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, secondFieldValue);
        }
    }


    /**
     * Does nothing unless the model, all four inputs and their text are non-null. It sends, in
     * order, the inputs executeBindings() fills with name, email and date of birth, then amountInput.
     */
    @Override
    public final void onViewClick(int position, View v) {
        ProfileViewModel u;
        u = this.viewModel;
        if ((u != null)) {
            if (this.confirmAccountNumberInput != null && confirmAccountNumberInput.getText() != null) {
                String userField = confirmAccountNumberInput.getText().toString();
                if (this.accountNumberInput != null && this.accountNumberInput.getText() != null) {
                    String userField1_local = this.accountNumberInput.getText().toString();
                    if (this.holderNameInput != null && this.holderNameInput.getText() != null) {
                        String userField1 = this.holderNameInput.getText().toString();
                        if (amountInput != null && amountInput.getText() != null) {
                            String userField2 = amountInput.getText().toString();
                            u.updateProfile(v, userField, userField1_local, userField1, userField2);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Binds the redeem form to a PaytmViewModel through dirty bits in mDirtyFlags. Observer callbacks
 * and setViewModel OR bits under the object lock and request a rebind. executeBindings takes and
 * clears the bits, re-reads and re-registers only the error message, loading and referral sources
 * whose masks match, then writes errorText, the progress view and balanceText. A full pass also
 * styles the container, sets up the header and attaches the redeem button listener. That listener
 * calls onViewClick, which submits the amount and password text to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.syvotor.R;

import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;
import app.wallet.redeem.paytm.PaytmViewModel;

/**
 * Serves as the handler for its own ViewClickListener, so a button click arrives at onViewClick on
 * this instance.
 */
public class ActivityPaytmRedeemBindingImpl extends ActivityPaytmRedeemBinding implements ViewClickListener.ViewClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 to 8 in the bindings array come from these ids, and 0 to 4 are the remaining
        // views. The array size of 9 passed below must exceed the highest index, 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.editAmount, 7);
        sViewsWithIds.put(R.id.editPass, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the root's views into the array and delegates to the private constructor, which casts
     * each slot to its view type. A layout whose views do not match those types fails there with a
     * ClassCastException.
     */
    public ActivityPaytmRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaytmRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the ids 0 to 3 handled in onFieldChange(int, Object, int):
        // error message, referral value, loading and referral.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset only on views outside sViewsWithIds. The root goes in bindings[0] as
        // mboundView0.
        this.container.setTag(null);
        this.redeemButton.setTag(null);
        // The root layout is kept here rather than in the base class. It only has its tag cleared
        // and is never written during binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.balanceText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Runs after every field and the listener are set, because the first bind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x20. That bit falls inside every mask
                // in executeBindings(), so the next bind reads all values and also does the one-time setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with every bit set, and again after any callback adds a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaytmViewModel viewModel) {
        // The model is stored before the flag is set, so a bind triggered by the request below
        // already sees it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies inside 0x31, 0x34 and 0x3a, so a new view model re-reads the error message,
            // loading and referral. For example, 0x31 = 0x20 | 0x10 | 0x1.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with id 3, then schedules a rebind instead of binding
        // immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index that executeBindings() registers with updateLiveDataRegistration or updateRegistration. Only fieldId 0 marks
        // a value dirty; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage(fieldId);
            case 1 :
                return onChangeReferralData(fieldId);
            case 2 :
                return onChangeViewModelLoading(fieldId);
            case 3 :
                return onChangeViewModelReferral(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the error message LiveData. Its 0x1 is contained only in 0x31, so
     * only errorText is rewritten.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the ReferralData value itself. Its 0x2 lies only in 0x3a, so a change
     * inside the object re-reads and reformats the balance.
     */
    public final boolean onChangeReferralData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the loading LiveData. Its 0x4 lies in 0x34, which re-reads loading
     * and rewrites the progress visibility.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the referral LiveData. A new value sets 0x8 inside 0x3a, and the next
     * bind moves the slot 1 observer to the new ReferralData.
     */
    public final boolean onChangeViewModelReferral(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel only 0x10 is set. That passes 0x31, 0x34 and 0x3a but not 0x20,
     * so all three values are re-read and written while the container style, header and button
     * listener stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving mid-bind sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only when their block is skipped, and then the matching write is
        // skipped too, because each write checks the same mask as its read.
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReferralGetValueCurrentBalance = null;
        java.lang.String balanceTextAndroidStringCurrentBalance = null;
        com.syvotor.data.db.entities.ReferralData viewModelReferralGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<com.syvotor.data.db.entities.ReferralData> viewModelReferral = null;
        PaytmViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5, every flag that the input changes or the initial pass can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the error message (0x1), view model (0x10) and initial pass (0x20).
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Registration happens even when the error message is null, so a later view
                    // model with none drops the old observer.
                    updateLiveDataRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // 0x34 is loading (0x4), view model and initial pass.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 2 even with null, so a model swap stops observing the old
                    // loading LiveData.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = safeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x3a is referral value (0x2), referral (0x8), view model and initial pass.
            if (((dirtyFlags & 0x3aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.referral
                        viewModelReferral = viewModel.getReferralData();
                    }
                    // Slot 3 follows the LiveData itself, and slot 1 below follows the object it
                    // currently holds.
                    updateLiveDataRegistration(3, viewModelReferral);


                    if (viewModelReferral != null) {
                        // read viewModel.referral.getValue()
                        viewModelReferralGetValue = viewModelReferral.getValue();
                    }
                    // The ReferralData value is observed as local field 1, so changes inside it
                    // set 0x2 without the LiveData changing.
                    updateRegistration(1, viewModelReferralGetValue);


                    if (viewModelReferralGetValue != null) {
                        // read viewModel.referral.getValue().getCurrentBalance()
                        viewModelReferralGetValueCurrentBalance = viewModelReferralGetValue.getCurrentBalance();
                    }


                    // Formatting runs even when referral or its value is null, with a null
                    // argument.
                    balanceTextAndroidStringCurrentBalance = this.balanceText.getResources().getString(R.string.current_balance, viewModelReferralGetValueCurrentBalance);
            }
        }
        // 0x20 is set only by the initial all-ones flags and by invalidateAll(). The container, click listener
        // and header title are therefore applied on those passes, not on view model or data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewUtils.applyStyle(this.container, 3);
            // The listener is attached here rather than in the constructor, so the button has no
            // click handling until the first bind has run.
            this.redeemButton.setOnClickListener(mCallback1);
            ViewUtils.setupHeader(this.headerLayout, "Paytm Redeem", true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Written under the same 0x34 mask that computed the value, so a stale default never
            // reaches the view.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, balanceTextAndroidStringCurrentBalance);
        }
        // errorText receives the error message, while balanceText above shows the formatted
        // referral balance.
        if ((dirtyFlags & 0x31L) != 0) {

            // A null message leaves errorText empty.
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        PaytmViewModel viewModel = mViewModel;
        // amountInput.getText().toString()
        java.lang.String amountInputGetTextToString = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // passInput
        TextInputEditText passInputField = null;
        // passInput.getText().toString()
        java.lang.String passInputGetTextToString = null;
        // passInput.getText()
        android.text.Editable passInputGetText = null;
        // amountInput.getText()
        android.text.Editable amountInputGetText = null;
        // amountInput
        TextInputEditText amountInputField = null;
        // amountInput != null
        boolean amountInputFieldJavaLangObjectNull = false;
        // amountInput.getText() != null
        boolean amountInputGetTextJavaLangObjectNull = false;
        // passInput != null
        boolean passInputFieldJavaLangObjectNull = false;
        // passInput.getText() != null
        boolean passInputGetTextJavaLangObjectNull = false;



        // redeemBalance runs only when the view model, both inputs and both texts are non-null;
        // otherwise the click does nothing. The call re-reads both texts rather than using the
        // strings captured earlier.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            amountInputField = this.amountInput;

            amountInputFieldJavaLangObjectNull = (amountInputField) != (null);
            if (amountInputFieldJavaLangObjectNull) {


                amountInputGetText = amountInputField.getText();

                amountInputGetTextJavaLangObjectNull = (this.amountInput.getText()) != (null);
                if (amountInputGetTextJavaLangObjectNull) {




                    amountInputGetTextToString = this.amountInput.getText().toString();


                    passInputField = this.passInput;

                    passInputFieldJavaLangObjectNull = (passInputField) != (null);
                    if (passInputFieldJavaLangObjectNull) {


                        passInputGetText = passInputField.getText();

                        passInputGetTextJavaLangObjectNull = (this.passInput.getText()) != (null);
                        if (passInputGetTextJavaLangObjectNull) {




                            passInputGetTextToString = this.passInput.getText().toString();


                            // Both strings are passed exactly as typed, and no trimming or format
                            // check happens here before the call.
                            viewModel.redeemBalance(this.amountInput.getText().toString(), this.passInput.getText().toString());
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.referral.getValue()
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.referral
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.getValue()?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.loading.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}

/*
 * Turns the bank redeem view model into screen state and sends the two button taps back to it.
 * Five observed fields (errorMessage, the current ReferralData value, bank, referralData and
 * loading) report through onFieldChange and set bits 1, 2, 4, 8 and 16 of mDirtyFlags;
 * setViewModel adds 32 and invalidateAll sets 64. executeBindings takes and clears those bits,
 * re-reads and re-registers every source whose group mask is hit, and then writes the texts and
 * visibilities. Taps come back through ViewClickListener to onViewClick, which reads the form
 * fields and the current user id before calling addNewBank or requestBankRedeem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.syvotor.R;
import com.syvotor.data.db.entities.Bank;
import com.syvotor.data.db.entities.ReferralData;
import com.syvotor.data.db.entities.User;

import app.util.ViewUtils;
import app.wallet.redeem.bank.BankRedeemViewModel;
import app.ui.generated.callback.ViewClickListener;

/**
 * Binds BankRedeemViewModel to the bank redeem screen. It shows the error message, the saved bank
 * details, the current balance and the loading state, and handles two button clicks.
 */
public class ActivityBankRedeemBindingImpl extends ActivityBankRedeemBinding implements ViewClickListener.ViewClickHandler {

    /**
     * Because sIncludes is null, mapBindings places views using sViewsWithIds and the layout
     * alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 21 of the bindings array. The constructor also casts slots 0 to
     * 11 by index, so both sides must agree on every slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.bankLayout, 14);
        sViewsWithIds.put(R.id.editHolderName, 15);
        sViewsWithIds.put(R.id.editAccountNum, 16);
        sViewsWithIds.put(R.id.editConAccountNum, 17);
        sViewsWithIds.put(R.id.editIfsc, 18);
        sViewsWithIds.put(R.id.editPassword, 19);
        sViewsWithIds.put(R.id.editAmount, 20);
        sViewsWithIds.put(R.id.editPass, 21);
    }

    // Bit set of bindings that still have to be refreshed
    public long mDirtyFlags;
    public final LinearLayout bankDetailsLayout;
    public final LinearLayout bankInfoLayout;
    /**
     * Both callbacks are created once in the constructor and attached only on a pass that carries
     * bit 0x40.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final TextView holderNameText;
    public final TextView accountNumberText;
    public final TextView ifscText;
    public final LinearLayout emptyBankLayout;
    public final RelativeLayout rootLayout;

    /**
     * The array size 22 covers slots 0 to 21. sViewsWithIds fills 12 to 21, and the private
     * constructor casts the rest by index, so a new slot above 21 needs a larger size.
     */
    public ActivityBankRedeemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private ActivityBankRedeemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange(int, Object,
        // int). Each slot cast here must agree with sViewsWithIds.
        super(bindingComponent, view, 5
                , (LinearLayout) bindings[14]
                , (Button) bindings[8]
                , (Button) bindings[11]
                , (EditText) bindings[16]
                , (EditText) bindings[20]
                , (EditText) bindings[17]
                , (EditText) bindings[15]
                , (EditText) bindings[18]
                , (TextInputEditText) bindings[21]
                , (EditText) bindings[19]
                , (View) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        // invalidateAll() at the end of this constructor replaces -1 with 64, so the first pass runs on the
        // initial bit alone.
        this.mDirtyFlags = -1;
        // These views are taken from the array by index, and their tags are then cleared.
        this.submitButton.setTag(null);
        this.redeemButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankInfoLayout = (LinearLayout) bindings[2];
        this.bankInfoLayout.setTag(null);
        this.holderNameText = (TextView) bindings[3];
        this.holderNameText.setTag(null);
        this.accountNumberText = (TextView) bindings[4];
        this.accountNumberText.setTag(null);
        this.ifscText = (TextView) bindings[5];
        this.ifscText.setTag(null);
        this.emptyBankLayout = (LinearLayout) bindings[6];
        this.emptyBankLayout.setTag(null);
        this.bankDetailsLayout = (LinearLayout) bindings[9];
        this.bankDetailsLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 are the cases handled in onViewClick. mCallback1 goes on submitButton
        // and mCallback2 on redeemButton.
        this.mCallback2 = new ViewClickListener(this, 2);
        this.mCallback1 = new ViewClickListener(this, 1);
        // Runs last, so every field above is assigned before the first pass is requested.
        invalidateAll();
    }

    /**
     * Sets bit 32, which is part of every group mask (0x61, 0x64, 0x6a, 0x70), so each LiveData is
     * read again from the new view model.
     */
    @Override
    public void setViewModel(BankRedeemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Tells property-change callbacks registered on this binding about id 3 before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Hook for local field 3, viewModel.referralData. Only fieldId 0 sets bit 8 and reports a
     * change; any other id is ignored.
     */
    public final boolean onChangeViewModelBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hook for local field 4, viewModel.loading. fieldId 0 sets bit 16.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hook for local field 0, viewModel.errorMessage. fieldId 0 sets bit 1.
     */
    public final boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hook for local field 1, the current ReferralData value. fieldId 0 sets bit 2.
     */
    public final boolean onChangeViewModelReferral(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hook for local field 2, viewModel.bank. fieldId 0 sets bit 4.
     */
    public final boolean onChangeViewModelBankAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by local field index. An index outside 0 to 4 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the hook set its bit. A false result, for an unknown index or a
        // fieldId other than 0, leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage(fieldId);
            case 1 :
                return onChangeViewModelReferral(fieldId);
            case 2 :
                return onChangeViewModelBankAccount(fieldId);
            case 3 :
                return onChangeViewModelBalance(fieldId);
            case 4 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock as the writers, and the result stays true until
            // executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, which drops pending bits. This loses
            // nothing, because 64 alone falls inside every group mask (0x61, 0x64, 0x6a, 0x70), so
            // every source is re-read on the next pass.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives during this pass sets fresh
            // bits for the next one.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelErrorMessageGetValue = null;
        // Defaults of 0 equal View.VISIBLE and the strings default to null, but each value is
        // written to a view only under the same mask that assigns it.
        int bankAccountBankLayoutViewVISIBLEViewGONE = 0;
        Bank viewModelBankAccount = null;
        String viewModelBankAccountHolderName = null;
        String viewModelBankAccountIfscCode = null;
        String mboundView7AndroidStringViewModelReferralAndroidStringValue = null;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        int viewModelBankAccountJavaLangObjectNull = 0;
        String viewModelBankAccountJavaLangObjectNullMBindingComponentGetResourcesGetStringMboundView7AndroidStringCurrentBalanceJavaLangObjectViewModelReferral = null;
        LiveData<Bank> viewModelBankAccount1 = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        String viewModelBankAccountAccountNumberJavaLangStringValue = null;
        int viewModelBankAccountAccountNumberJavaLangStringValueLength = 0;
        String mboundView4AndroidStringAccNumberJavaLangObjectViewModelBankAccountAccountNumberJavaLangStringValue = null;
        String mboundView5AndroidStringIfscJavaLangObjectViewModelBankAccountIfscCodeJavaLangStringViewModelBankAccountIfscCode = null;
        String mboundView3AndroidStringHolderNameJavaLangObjectViewModelBankAccountHolderNameJavaLangStringViewModelBankAccountHolderName = null;
        LiveData<String> viewModelErrorMessage = null;
        int viewModelBankAccountJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean viewModelBankAccountJavaLangObjectNull3 = false;
        LiveData<ReferralData> viewModelReferral = null;
        // The view model is read once into a local, so a setViewModel during this pass affects
        // only the next pass, which its bit 32 schedules.
        BankRedeemViewModel viewModel = this.viewModel;
        ReferralData viewModelReferralGetValue = null;

        // 0x7f covers every bit from 1 to 64, so any pending change enters this block.
        if ((localDirtyFlags & 0x7fL) != 0) {


            // 0x61 covers the full rebind, the view model and errorMessage.
            if ((localDirtyFlags & 0x61L) != 0) {

                // With no view model, every LiveData below stays null, its registration is
                // cleared, and the text or visibility falls back to its null default.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessageLive();
                }
                // Called even when viewModelErrorMessage is null. Index 0 is the one routed to
                // onChangeViewModelErrorMessage.
                updateLiveDataRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            // 0x64 covers the full rebind, the view model and bank.
            if ((localDirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBankAccount1 = viewModel.getBank();
                    }
                    // Index 2 sends bank changes to onChangeViewModelBankAccount, which sets bit 4
                    // for the next pass.
                    updateLiveDataRegistration(2, viewModelBankAccount1);


                    if (viewModelBankAccount1 != null) {
                        // read viewModel.bank.getValue()
                        viewModelBankAccount = viewModelBankAccount1.getValue();
                    }


                    // read (viewModel.bank.getValue()) == (null)
                    boolean viewModelBankAccountJavaLangObjectNull1 = (viewModelBankAccount) == (null);
                    // read ((viewModel.bank.getValue()) != (null))
                    viewModelBankAccountJavaLangObjectNull3 = (viewModelBankAccount) != (null);
                    // Both inner checks repeat the outer mask, so they always pass. Of the bits
                    // set here, only 0x100 (bank present) is read later.
                    if ((localDirtyFlags & 0x64L) != 0) {
                        if (viewModelBankAccountJavaLangObjectNull1) {
                                localDirtyFlags |= 0x1000L;
                                localDirtyFlags |= 0x4000L;
                        } else {
                                localDirtyFlags |= 0x800L;
                                localDirtyFlags |= 0x2000L;
                        }
                    }
                    if ((localDirtyFlags & 0x64L) != 0) {
                        if (viewModelBankAccountJavaLangObjectNull3) {
                                localDirtyFlags |= 0x100L;
                                localDirtyFlags |= 0x10000L;
                        } else {
                                localDirtyFlags |= 0x80L;
                                localDirtyFlags |= 0x8000L;
                        }
                    }


                    // With no bank, the holder name and IFSC stay null and the strings below hold
                    // "null", but bankInfoLayout is then GONE.
                    if (viewModelBankAccount != null) {
                        // read viewModel.bank.getValue().holderName
                        viewModelBankAccountHolderName = viewModelBankAccount.getHolderName();
                        // read viewModel.bank.getValue().ifscCode
                        viewModelBankAccountIfscCode = viewModelBankAccount.getIfscCode();
                    }


                    // read (viewModel.bank.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelBankAccountJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelBankAccountJavaLangObjectNull1) ? (View.GONE) : (View.VISIBLE));
                    // read (viewModel.bank.getValue()) == (null) ? View.VISIBLE : View.GONE
                    viewModelBankAccountJavaLangObjectNull = ((viewModelBankAccountJavaLangObjectNull1) ? (View.VISIBLE) : (View.GONE));
                    // read (viewModel.bank.getValue()) != (null) ? View.VISIBLE : View.GONE
                    bankAccountBankLayoutViewVISIBLEViewGONE = ((viewModelBankAccountJavaLangObjectNull3) ? (View.VISIBLE) : (View.GONE));

                    // read ("Holder Name : ") + (viewModel.bank.getValue().holderName)
                    mboundView3AndroidStringHolderNameJavaLangObjectViewModelBankAccountHolderNameJavaLangStringViewModelBankAccountHolderName = "Holder Name : " + viewModelBankAccountHolderName;
                    // read ("IFSC : ") + (viewModel.bank.getValue().ifscCode)
                    mboundView5AndroidStringIfscJavaLangObjectViewModelBankAccountIfscCodeJavaLangStringViewModelBankAccountIfscCode = "IFSC : " + viewModelBankAccountIfscCode;
            }
            // 0x6a covers the full rebind, the view model, referralData (8) and its value (2).
            if ((localDirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralData
                        viewModelReferral = viewModel.getReferralData();
                    }
                    // Index 3 routes to onChangeViewModelBalance and index 1 to
                    // onChangeViewModelReferral. Both the LiveData and its current value are
                    // watched, so a change to either refreshes the balance.
                    updateLiveDataRegistration(3, viewModelReferral);


                    if (viewModelReferral != null) {
                        // read viewModel.referralData.getValue()
                        viewModelReferralGetValue = viewModelReferral.getValue();
                    }
                    // This watches the ReferralData value itself through the observable overload,
                    // so a property change inside the same object also marks the balance for
                    // refresh. A null value leaves nothing registered at index 1.
                    updateRegistration(1, viewModelReferralGetValue);


                // With no referral value, the balance argument stays null and the formatted string
                // is still built.
                if (viewModelReferralGetValue != null) {
                    // read viewModel.referralData.getValue().currentBalance
                    mboundView7AndroidStringViewModelReferralAndroidStringValue = viewModelReferralGetValue.getCurrentBalance();
                }


                // read R.string.current_balance formatted with the current balance
                viewModelBankAccountJavaLangObjectNullMBindingComponentGetResourcesGetStringMboundView7AndroidStringCurrentBalanceJavaLangObjectViewModelReferral = titleText.getResources().getString(R.string.current_balance, mboundView7AndroidStringViewModelReferralAndroidStringValue);
            }
            // 0x70 covers the full rebind, the view model and loading.
            if ((localDirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoadingLive();
                    }
                    // Index 4 sends loading changes to onChangeViewModelLoading, which sets bit
                    // 16.
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // safeUnbox turns a null loading value into false, so the progress bar stays
                    // GONE until loading is true.
                    boolean viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // Bits 0x200 and 0x400 are only set on the local copy and never read.
                if ((localDirtyFlags & 0x70L) != 0) {
                    if (viewModelLoadingUnboxed) {
                            localDirtyFlags |= 0x400L;
                    } else {
                            localDirtyFlags |= 0x200L;
                    }
                }


                // read (viewModel.loading.getValue()) ? (View.VISIBLE) : (View.GONE)
                viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Bit 0x100 is set above only when a bank exists. For "123456789012", the length is 12 and
        // substring(8) is "9012", which gives "Acc. Number XXXXXXXX9012".
        if ((localDirtyFlags & 0x100L) != 0) {

            // Bit 0x100 is set only in the branch where a bank exists, so this check passes
            // whenever the block runs. If the account number itself is null, the text becomes
            // "Acc. Number XXXXXXXXnull", which is shown because the next block keeps it while a
            // bank exists.
            if (viewModelBankAccount != null) {
                // read viewModel.bank.getValue().accountNumber
                viewModelBankAccountAccountNumberJavaLangStringValue = viewModelBankAccount.getAccountNumber();
            }


            // read (viewModel.bank.getValue().accountNumber) != (null) ? (viewModel.bank.getValue().accountNumber.length()) : (0)
            viewModelBankAccountAccountNumberJavaLangStringValueLength = ((viewModelBankAccountAccountNumberJavaLangStringValue) != (null) ? (viewModelBankAccountAccountNumberJavaLangStringValue.length()) : (0));

            // masked account number that only shows the last four digits
            mboundView4AndroidStringAccNumberJavaLangObjectViewModelBankAccountAccountNumberJavaLangStringValue = "Acc. Number XXXXXXXX" + (viewModelBankAccountAccountNumberJavaLangStringValue != null ? viewModelBankAccountAccountNumberJavaLangStringValue.substring((viewModelBankAccountAccountNumberJavaLangStringValueLength - 4)) : null);
        }
        // Must run after the block above. It replaces the masked number with "" when no bank
        // exists.
        if ((localDirtyFlags & 0x64L) != 0) {


            // the masked account number is only shown when a bank account exists
            mboundView4AndroidStringAccNumberJavaLangObjectViewModelBankAccountAccountNumberJavaLangStringValue = ((viewModelBankAccountJavaLangObjectNull3) ? (mboundView4AndroidStringAccNumberJavaLangObjectViewModelBankAccountAccountNumberJavaLangStringValue) : (""));
        }

        // Only invalidateAll() sets 0x40, so the listeners and the header are applied on a full rebind and not
        // again on setViewModel.
        if ((localDirtyFlags & 0x40L) != 0) {
            // The listeners call back into this binding and read this.viewModel at tap time, so a
            // view model change needs no new listener.
            submitButton.setOnClickListener(mCallback1);
            redeemButton.setOnClickListener(mCallback2);
            // The title is fixed text and does not come from the view model.
            ViewUtils.setupHeader(headerLayout,"Bank Redeem",true);

        }

        // emptyBankLayout is the inverse of bankInfoLayout and bankDetailsLayout: it is visible
        // only when there is no bank.
        if ((localDirtyFlags & 0x64L) != 0) {

            bankInfoLayout.setVisibility(bankAccountBankLayoutViewVISIBLEViewGONE);
            // For a holder name of abc and an IFSC of XYZ0001, the two rows read "Holder Name :
            // abc" and "IFSC : XYZ0001".
            TextViewBindingAdapter.setText(holderNameText, mboundView3AndroidStringHolderNameJavaLangObjectViewModelBankAccountHolderNameJavaLangStringViewModelBankAccountHolderName);
            // This is the masked number, or the empty string when no bank exists, as settled by
            // the two blocks above.
            TextViewBindingAdapter.setText(accountNumberText, mboundView4AndroidStringAccNumberJavaLangObjectViewModelBankAccountAccountNumberJavaLangStringValue);
            TextViewBindingAdapter.setText(ifscText, mboundView5AndroidStringIfscJavaLangObjectViewModelBankAccountIfscCodeJavaLangStringViewModelBankAccountIfscCode);
            emptyBankLayout.setVisibility(viewModelBankAccountJavaLangObjectNull);
            bankDetailsLayout.setVisibility(viewModelBankAccountJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Only the loading group reaches the progress bar, so bank or balance changes leave it
        // untouched.
        if ((localDirtyFlags & 0x70L) != 0) {

            progressBar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((localDirtyFlags & 0x6aL) != 0) {

            // The current_balance format string is read from titleText's resources, and the
            // balance, which may be null, is its only argument.
            TextViewBindingAdapter.setText(titleText, viewModelBankAccountJavaLangObjectNullMBindingComponentGetResourcesGetStringMboundView7AndroidStringCurrentBalanceJavaLangObjectViewModelReferral);
        }
        // subtitleText and errorText both show errorMessage.
        if ((localDirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(subtitleText, viewModelErrorMessageGetValue);
            TextViewBindingAdapter.setText(errorText, viewModelErrorMessageGetValue);
        }
    }

    /**
     * ViewClickListener passes the id it was built with. Ids other than 1 and 2 match no case and
     * do nothing.
     */
    @Override
    public final void onViewClick(int callbackId, View view) {
        // The form fields under their layout ids.
        EditText editHolderName = this.editHolderName;
        EditText editAccountNum = this.editAccountNum;
        EditText editConAccountNum = this.editConAccountNum;
        EditText editIfsc = this.editIfsc;
        EditText editPassword = this.editPassword;
        EditText editAmount = this.editAmount;
        TextInputEditText editPass = this.editPass;
        switch (callbackId) {
            case 1: {
                // add the bank account once every field has text
                BankRedeemViewModel viewModel = this.viewModel;
                // Each step needs a view model, its user LiveData and a current User. If any of
                // them is null the tap ends silently, with no message and no call.
                if (viewModel != null) {
                    LiveData<User> viewModelUser = viewModel.getUser();
                    if (viewModelUser != null) {
                        User viewModelUserGetValue = viewModelUser.getValue();
                        if (viewModelUserGetValue != null) {
                            String viewModelUserUserId = viewModelUserGetValue.getUser_id();
                            // Only a non-null getText() is checked, so empty fields reach
                            // addBankAccount as "".
                            if (editPassword != null && editPassword.getText() != null
                                    && editHolderName != null && editHolderName.getText() != null
                                    && editAccountNum != null && editAccountNum.getText() != null
                                    && editConAccountNum != null && editConAccountNum.getText() != null
                                    && editIfsc != null && editIfsc.getText() != null) {
                                // The arguments go in the order view, user id, editPassword,
                                // editHolderName, editAccountNum, editConAccountNum, editIfsc.
                                // Each text is read at tap time, so the values passed are whatever
                                // the fields hold at that moment.
                                viewModel.addNewBank(view, viewModelUserUserId,
                                        editPassword.getText().toString(),
                                        editHolderName.getText().toString(),
                                        editAccountNum.getText().toString(),
                                        editConAccountNum.getText().toString(),
                                        editIfsc.getText().toString());
                            }
                        }
                    }
                }
                // Without this break, a tap on submitButton would fall through into the redeem
                // branch.
                break;
            }
            case 2: {
                // redeem the entered amount to the saved bank account
                BankRedeemViewModel viewModel = this.viewModel;
                // The amount field is checked before the user lookup and editPass after it. A null
                // at any point stops the tap with no call.
                if (viewModel != null && editAmount != null && editAmount.getText() != null) {
                    LiveData<User> viewModelUser = viewModel.getUser();
                    if (viewModelUser != null) {
                        User viewModelUserGetValue = viewModelUser.getValue();
                        if (viewModelUserGetValue != null) {
                            String viewModelUserUserId = viewModelUserGetValue.getUser_id();
                            if (editPass != null && editPass.getText() != null) {
                                // The argument order here is amount, user id, password, which
                                // differs from addBankAccount.
                                viewModel.requestBankRedeem(view, editAmount.getText().toString(),
                                        viewModelUserUserId, editPass.getText().toString());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}

/*
 * Binds a settings menu layout to a MenuViewModel with the data binding dirty-flag scheme. The
 * constructor unpacks the views that mapBindings found and then calls invalidateAll. setViewModel
 * and the three onChange handlers OR bits into dirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, re-observes the model's referralData and user
 * LiveData, and writes the balance text, the subtitle and ten click listeners only for the masks
 * that are dirty. Ten small listener classes each forward a click to one MenuViewModel method and
 * are reused from pass to pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.menu.MenuViewModel;
import app.util.ViewUtils;
import com.syvotor.R;
import com.syvotor.data.db.entities.ReferralData;
import com.syvotor.data.db.entities.User;

/**
 * Binds the profile/settings menu to a MenuViewModel. Dirty bits: 1 is the referral data value
 * (slot 0), 2 is the referralData LiveData (slot 1), 4 is the user LiveData (slot 2), 8 is the
 * viewModel and 16 is a full invalidate. Bits 32 and 64 are set only on the local copy in
 * executeBindings, to record whether the user's name is non-null or null.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the array from mapBindings. Slots
     * 18–33 come from here, and the lower slots are found through layout tags. The array size
     * passed in the constructor must stay one past the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header view goes to slot 18, which the private constructor casts to View and passes
        // to the base as headerLayout.
        sViewsWithIds.put(R.id.headerLayout, 18);
        sViewsWithIds.put(R.id.iv_proPic, 19);
        sViewsWithIds.put(R.id.tv_my_profile, 20);
        sViewsWithIds.put(R.id.img_profile, 21);
        sViewsWithIds.put(R.id.imageView7, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
        sViewsWithIds.put(R.id.rl_refer_code, 24);
        sViewsWithIds.put(R.id.iv_right_refer_code, 25);
        sViewsWithIds.put(R.id.tv_refecode, 26);
        sViewsWithIds.put(R.id.imgWallet, 27);
        sViewsWithIds.put(R.id.imgWalletArrow, 28);
        sViewsWithIds.put(R.id.imageView9, 29);
        sViewsWithIds.put(R.id.imageView10, 30);
        sViewsWithIds.put(R.id.imageView11, 31);
        sViewsWithIds.put(R.id.imageView12, 32);
        sViewsWithIds.put(R.id.imageView13, 33);
    }
    // views
    @NonNull
    public final ConstraintLayout aboutUsLayout;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final LinearLayout walletContainer;
    @NonNull
    public final ConstraintLayout rateAppLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout profileContainer;
    @NonNull
    public final ConstraintLayout myNetworkLayout;
    @NonNull
    public final ConstraintLayout helpVideoLayout;
    @NonNull
    public final ConstraintLayout changePassLayout;
    @NonNull
    public final ConstraintLayout forgotPasswordLayout;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final ConstraintLayout privacyPolicyLayout;

    /**
     * The public constructor: mapBindings walks the root view and fills an array of views by slot,
     * and the private constructor then unpacks it.
     */
    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one past the highest slot used, 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each index below must match the slot the layout tags or sViewsWithIds gave that view. A
     * wrong index hands a different view to the base class, or fails the cast.
     */
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots onFieldChange handles: 0 referral value, 1 referral
        // LiveData, 2 user LiveData.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[11],
                (FrameLayout) bindings[16],
                (Button) bindings[9],
                (View) bindings[18],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[33],
                (ImageView) bindings[22],
                (ImageView) bindings[23],
                (ImageView) bindings[29],
                (ImageView) bindings[21],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (ImageView) bindings[19],
                (AppCompatImageView) bindings[25],
                (RelativeLayout) bindings[24],
                (TextView) bindings[8],
                (TextView) bindings[20],
                (TextView) bindings[26],
                (TextView) bindings[3],
                (TextView) bindings[17]
        );
        // Clear the layout tags mapBindings used to find these views, now that they are held in
        // fields.
        this.adContainer.setTag(null);
        // The base class already stored these views, so they are reached through its fields.
        this.bottomAdContainer.setTag(null);
        this.redeemButton.setTag(null);
        // Slot 0 holds the view mapBindings recorded first; its tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileContainer = (LinearLayout) bindings[1];
        this.profileContainer.setTag(null);
        this.myNetworkLayout = (ConstraintLayout) bindings[10];
        this.myNetworkLayout.setTag(null);
        this.helpVideoLayout = (ConstraintLayout) bindings[12];
        this.helpVideoLayout.setTag(null);
        this.privacyPolicyLayout = (ConstraintLayout) bindings[13];
        this.privacyPolicyLayout.setTag(null);
        this.aboutUsLayout = (ConstraintLayout) bindings[14];
        this.aboutUsLayout.setTag(null);
        this.rateAppLayout = (ConstraintLayout) bindings[15];
        this.rateAppLayout.setTag(null);
        this.profileLayout = (ConstraintLayout) bindings[2];
        this.profileLayout.setTag(null);
        this.changePassLayout = (ConstraintLayout) bindings[4];
        this.changePassLayout.setTag(null);
        this.forgotPasswordLayout = (ConstraintLayout) bindings[5];
        this.forgotPasswordLayout.setTag(null);
        this.walletContainer = (LinearLayout) bindings[6];
        this.walletContainer.setTag(null);
        this.balanceLayout = (ConstraintLayout) bindings[7];
        this.balanceLayout.setTag(null);
        // The three text views reach the base class through the super call, so only their tags are
        // cleared here.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        // Store this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 16 set. Every mask in executeBindings includes it, so the first pass
        // computes every output.
        this.invalidateAll();
    }
    /**
     * Each listener field starts null. executeBindings creates it on the first pass that has a
     * model, then reuses it and only updates its viewModel field.
     */
    @Nullable
    public OpenForgotPasswordListener openForgotPasswordListener;
    @Nullable
    public OpenPrivacyPolicyListener openPrivacyPolicyListener;
    @Nullable
    public OpenChangePasswordListener openChangePasswordListener;
    @Nullable
    public OpenHelpVideoListener openHelpVideoListener;
    @Nullable
    public OpenMyNetworkListener openMyNetworkListener;
    @Nullable
    public OpenProfileListener openProfileListener;
    @Nullable
    public OpenRedeemOptionsListener openRedeemOptionsListener;
    @Nullable
    public OpenAppUrlListener openAppUrlListener;
    @Nullable
    public OpenMyBalanceListener openMyBalanceListener;
    @Nullable
    public OpenAboutUsListener openAboutUsListener;
    /**
     * All bits are set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows this to 16.
     */
    public long dirtyFlags = -1L;

    /**
     * Bit 8 drives listener wiring (mask 0x18) and re-reads of the referral data (0x1b) and the
     * user (0x1c). Listener objects already created are kept; only their viewModel field is
     * repointed. A null value leaves them untouched, and the views get null click listeners on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable MenuViewModel value) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Notifies property callbacks registered on this binding under field id 3 before the
        // rebind is scheduled.
        this.notifyPropertyChanged(3);
        // Asks the base class to schedule a pass rather than running executeBindings here, so
        // several changes made in a row share one pass.
        super.requestRebind();
    }

    /**
     * Slot 0 changed. Only fieldId 0 marks bit 1; any other fieldId returns false and schedules
     * nothing.
     */
    public final boolean onChangeReferralDataValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // True tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the user LiveData; fieldId 0 marks bit 4, so the subtitle is recomputed.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs, dropping pending bits. Bit 16 is in every mask, so everything is
     * recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: with bits 1 and 4 pending, dirtyFlags goes from 5 to 16. Masks 0x1b and
            // 0x1c both contain 16, so the balance and subtitle work still runs on the next pass.
            this.dirtyFlags = 16L;
        }
        // Goes through the same scheduling as setViewModel, so the full pass does not run inside
        // this call.
        requestRebind();
    }

    /**
     * id is the slot given to updateRegistration or updateLiveDataRegistration in executeBindings.
     * Unknown ids return false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int id, @Nullable Object object, int fieldId) {
        // The slot ids here match the ones executeBindings passes to updateRegistration (0) and
        // updateLiveDataRegistration (1 and 2).
        switch (id) {
            case 0 :
                return this.onChangeReferralDataValue(fieldId);
            case 1 :
                return this.onChangeReferralDataLive(fieldId);
            case 2 :
                return this.onChangeUser(fieldId);
        }
        // Any slot id other than 0, 1 or 2 returns false and leaves dirtyFlags unchanged.
        return false;
    }
    /**
     * Slot 1 is the referralData LiveData itself; a new value marks bit 2, so the balance text is
     * rebuilt.
     */
    public final boolean onChangeReferralDataLive(int fieldId) {
        // A LiveData change arrives with fieldId 0 here, so every new value marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copy the dirty bits and clear them under the lock. Changes arriving during this pass then
     * set fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs in the middle of it.
        MenuViewModel viewModel = this.viewModel;
        java.lang.String viewModelReferralDataCurrentBalance = null;
        java.lang.String currentBalanceText = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenForgotPasswordListener viewModelOpenForgotPasswordAndroidViewViewOnClickListener = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenPrivacyPolicyListener viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenChangePasswordListener viewModelOpenChangePasswordAndroidViewViewOnClickListener = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenHelpVideoListener viewModelOpenHelpVideoAndroidViewViewOnClickListener = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenMyNetworkListener viewModelOpenMyNetworkAndroidViewViewOnClickListener = null;
        LiveData<User> viewModelUser = null;
        java.lang.String viewModelUserMobile = null;
        User userValue = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenProfileListener viewModelOpenProfileAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<ReferralData> viewModelReferralData = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenRedeemOptionsListener viewModelOpenRedeemOptionsAndroidViewViewOnClickListener = null;
        java.lang.String userValueName = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenAppUrlListener viewModelOpenAppUrlAndroidViewViewOnClickListener = null;
        boolean userValueNameNull = false;
        java.lang.String stringFormatCurrentBalance = null;
        com.syvotor.data.db.entities.ReferralData referralDataValue = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenMyBalanceListener viewModelOpenMyBalanceAndroidViewViewOnClickListener = null;
        app.ui.binding.ActivitySettingsBindingImpl.OpenAboutUsListener viewModelOpenAboutUsAndroidViewViewOnClickListener = null;
        // Mask 0x1f covers bits 1, 2, 4, 8 and 16. Bits 32 and 64 are set inside this block and
        // are not part of it. Example: with only bit 2 set, mask 0x1b matches but 0x18 and 0x1c do
        // not, so only the balance text is rebuilt and the listeners and subtitle are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs when bit 8 or 16 is set and a model exists. Listeners are created once and kept
            // in fields; each pass only repoints them at the current model. With a null model
            // every listener local stays null, so the wiring step below clears all ten click
            // listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // Each of the ten listeners follows the same steps: take the field, create and
                // store a new listener if the field is null, then point it at the current model.
                viewModelOpenForgotPasswordAndroidViewViewOnClickListener = openForgotPasswordListener;
                if (openForgotPasswordListener == null) {
                    viewModelOpenForgotPasswordAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenForgotPasswordListener();
                    openForgotPasswordListener = viewModelOpenForgotPasswordAndroidViewViewOnClickListener;
                }
                viewModelOpenForgotPasswordAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener = openPrivacyPolicyListener;
                if (openPrivacyPolicyListener == null) {
                    viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenPrivacyPolicyListener();
                    openPrivacyPolicyListener = viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener;
                }
                viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenChangePasswordAndroidViewViewOnClickListener = openChangePasswordListener;
                if (openChangePasswordListener == null) {
                    viewModelOpenChangePasswordAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenChangePasswordListener();
                    openChangePasswordListener = viewModelOpenChangePasswordAndroidViewViewOnClickListener;
                }
                viewModelOpenChangePasswordAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenHelpVideoAndroidViewViewOnClickListener = openHelpVideoListener;
                if (openHelpVideoListener == null) {
                    viewModelOpenHelpVideoAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenHelpVideoListener();
                    openHelpVideoListener = viewModelOpenHelpVideoAndroidViewViewOnClickListener;
                }
                viewModelOpenHelpVideoAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenMyNetworkAndroidViewViewOnClickListener = openMyNetworkListener;
                if (openMyNetworkListener == null) {
                    viewModelOpenMyNetworkAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenMyNetworkListener();
                    openMyNetworkListener = viewModelOpenMyNetworkAndroidViewViewOnClickListener;
                }
                viewModelOpenMyNetworkAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenProfileAndroidViewViewOnClickListener = openProfileListener;
                if (openProfileListener == null) {
                    viewModelOpenProfileAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenProfileListener();
                    openProfileListener = viewModelOpenProfileAndroidViewViewOnClickListener;
                }
                viewModelOpenProfileAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenRedeemOptionsAndroidViewViewOnClickListener = openRedeemOptionsListener;
                if (openRedeemOptionsListener == null) {
                    viewModelOpenRedeemOptionsAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenRedeemOptionsListener();
                    openRedeemOptionsListener = viewModelOpenRedeemOptionsAndroidViewViewOnClickListener;
                }
                viewModelOpenRedeemOptionsAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenAppUrlAndroidViewViewOnClickListener = openAppUrlListener;
                if (openAppUrlListener == null) {
                    viewModelOpenAppUrlAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenAppUrlListener();
                    openAppUrlListener = viewModelOpenAppUrlAndroidViewViewOnClickListener;
                }
                viewModelOpenAppUrlAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenMyBalanceAndroidViewViewOnClickListener = openMyBalanceListener;
                if (openMyBalanceListener == null) {
                    viewModelOpenMyBalanceAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenMyBalanceListener();
                    openMyBalanceListener = viewModelOpenMyBalanceAndroidViewViewOnClickListener;
                }
                viewModelOpenMyBalanceAndroidViewViewOnClickListener.viewModel = viewModel;
                viewModelOpenAboutUsAndroidViewViewOnClickListener = openAboutUsListener;
                if (openAboutUsListener == null) {
                    viewModelOpenAboutUsAndroidViewViewOnClickListener = new app.ui.binding.ActivitySettingsBindingImpl.OpenAboutUsListener();
                    openAboutUsListener = viewModelOpenAboutUsAndroidViewViewOnClickListener;
                }
                // Every listener now holds the same model, so a click reaches the model that was
                // current at the last pass with bit 8 or 16.
                viewModelOpenAboutUsAndroidViewViewOnClickListener.viewModel = viewModel;
            }
            // Runs for bits 1, 2, 8 or 16. Slot 1 is re-registered on the current LiveData, and
            // slot 0 on its current value. With a null model both are registered as null, which
            // drops the old observation. A null model, LiveData, value or balance still yields
            // text: "Current Balance " followed by the rs string formatted with a null balance.
            if ((dirtyFlags & 0x1bL) != 0) {
                // With a null model, viewModelReferralData stays null, so both registrations below
                // receive null.
                if (viewModel != null) {
                    // read viewModel.getReferralData()
                    viewModelReferralData = viewModel.getReferralData();
                }
                // read viewModel.referralData
                updateLiveDataRegistration(1, viewModelReferralData);


                // read viewModel.referralData.getValue()
                referralDataValue = (viewModelReferralData != null) ? viewModelReferralData.getValue() : null;
                // This observes the ReferralData object itself, so a property change inside it
                // arrives as slot 0 and marks bit 1, not bit 2.
                updateRegistration(0, referralDataValue);


                // read (viewModel.referralData.getValue()).getCurrentBalance()
                viewModelReferralDataCurrentBalance = (referralDataValue != null) ? referralDataValue.getCurrentBalance() : null;


                // read (titleText.getResources().getString(R.string.rs, (viewModel.referralData.getValue()).getCurrentBalance()))
                stringFormatCurrentBalance = titleText.getResources().getString(R.string.rs, viewModelReferralDataCurrentBalance);


                // read ("Current Balance " + (titleText.getResources().getString(R.string.rs, (viewModel.referralData.getValue()).getCurrentBalance())))
                currentBalanceText = "Current Balance " + stringFormatCurrentBalance;
            }
            // Runs for bits 4, 8 or 16. Re-registers slot 2 on the user LiveData and picks the
            // subtitle source. A null name sets bit 64 and reads the mobile; otherwise bit 32 is
            // set. A null model or user counts as a null name.
            if ((dirtyFlags & 0x1cL) != 0) {
                // With a null model, viewModelUser stays null, so slot 2 loses any earlier
                // observation.
                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelUser = viewModel.getUser();
                }
                // read viewModel.user
                updateLiveDataRegistration(2, viewModelUser);


                // read viewModel.user.getValue()
                userValue = (viewModelUser != null) ? viewModelUser.getValue() : null;


                // read viewModel.user.getValue().getName()
                userValueName = (userValue != null) ? userValue.getName() : null;


                // read viewModel.user.getValue().getName() == null
                userValueNameNull = (userValueName) == (null);
                // Uses the same mask as the enclosing block, so the test is true whenever this
                // point is reached.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(userValueNameNull) {
                        // Bits 64 and 32 go onto the local copy only, so they last for this pass
                        // and never reach the field.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // The mobile is read only on the null-name path; with a null user it stays null.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.user.getValue().getMobile()
            if (userValue != null) {
                // Example: a user whose name is null and whose mobile is set; the mobile is read
                // here and becomes the subtitle below.
                viewModelUserMobile = userValue.getMobile();
            }
            else {
                // A null user leaves the mobile null, so the subtitle is set to null text.
                viewModelUserMobile = null;
            }
        }
        // The subtitle shows the name and falls back to the mobile. Name set: the name is shown
        // whatever the mobile is. Name null and mobile set: the mobile is shown. Both null: null
        // text is passed on.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read name == null ? viewModel.user.getValue().getMobile() : name
            viewModelUserMobile = userValueNameNull ? viewModelUserMobile : userValueName;
        }
        // Runs only on a full invalidate. This is fixed styling, the "My Settings" header and the
        // version string, none of which reads model data.
        if ((dirtyFlags & 0x10L) != 0) {
            // Both ad containers get the same style argument. This runs only on a full invalidate,
            // so a later model change does not re-style them.
            ViewUtils.applyStyle(this.adContainer, 3);
            ViewUtils.applyStyle(this.bottomAdContainer, 3);
            // The header gets the fixed "My Settings" title and a true flag, as defined by
            // ViewUtils.setupHeader.
            ViewUtils.setupHeader(this.headerLayout, "My Settings", true);
            // The app_version resource is formatted with a literal version string, not with model
            // data.
            TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(R.string.app_version, "1.2.1"));
        }
        // With a null model all ten views receive a null listener, so clicks do nothing until a
        // model is set.
        if ((dirtyFlags & 0x18L) != 0) {
            // Each view gets the listener of the same name. With a model the listeners are
            // non-null; without one they are null, which clears any earlier listener.
            this.redeemButton.setOnClickListener(viewModelOpenRedeemOptionsAndroidViewViewOnClickListener);
            this.myNetworkLayout.setOnClickListener(viewModelOpenMyNetworkAndroidViewViewOnClickListener);
            this.helpVideoLayout.setOnClickListener(viewModelOpenHelpVideoAndroidViewViewOnClickListener);
            this.privacyPolicyLayout.setOnClickListener(viewModelOpenPrivacyPolicyAndroidViewViewOnClickListener);
            this.aboutUsLayout.setOnClickListener(viewModelOpenAboutUsAndroidViewViewOnClickListener);
            this.rateAppLayout.setOnClickListener(viewModelOpenAppUrlAndroidViewViewOnClickListener);
            this.profileLayout.setOnClickListener(viewModelOpenProfileAndroidViewViewOnClickListener);
            this.changePassLayout.setOnClickListener(viewModelOpenChangePasswordAndroidViewViewOnClickListener);
            this.forgotPasswordLayout.setOnClickListener(viewModelOpenForgotPasswordAndroidViewViewOnClickListener);
            this.balanceLayout.setOnClickListener(viewModelOpenMyBalanceAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs for the same mask that built currentBalanceText, so the text is never written
            // while unbuilt.
            TextViewBindingAdapter.setText(this.titleText, currentBalanceText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelUserMobile now holds either the name or the mobile, as chosen above.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUserMobile);
        }
    }
    /**
     * Each click listener below calls viewModel with no null check. executeBindings assigns a
     * non-null model to a listener before attaching it to a view.
     */
    public static class OpenChangePasswordListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to changePassLayout.
         */
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.openChangePassword(arg0);
        }

    }
    /**
     * Forwards a click on forgotPasswordLayout, with the clicked view, to the model's
     * openForgotPassword.
     */
    public static class OpenForgotPasswordListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openForgotPassword(arg0);
        }

    }
    /**
     * Attached to privacyPolicyLayout; forwards the clicked view to openPrivacyPolicy.
     */
    public static class OpenPrivacyPolicyListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openPrivacyPolicy(arg0);
        }

    }
    /**
     * Attached to helpVideoLayout; forwards the clicked view to openHelpVideo.
     */
    public static class OpenHelpVideoListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openHelpVideo(arg0);
        }

    }
    /**
     * Attached to myNetworkLayout; forwards the clicked view to openMyNetwork.
     */
    public static class OpenMyNetworkListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openMyNetwork(arg0);
        }

    }
    /**
     * Attached to profileLayout; forwards the clicked view to openProfile.
     */
    public static class OpenProfileListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openProfile(arg0);
        }

    }
    /**
     * Attached to redeemButton; forwards the clicked view to openRedeemOptions.
     */
    public static class OpenRedeemOptionsListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openRedeemOptions(arg0);
        }

    }
    /**
     * Attached to rateAppLayout; forwards the clicked view to openAppUrl.
     */
    public static class OpenAppUrlListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openAppUrl(arg0);
        }

    }
    /**
     * Attached to balanceLayout; forwards the clicked view to openMyBalance.
     */
    public static class OpenMyBalanceListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openMyBalance(arg0);
        }

    }
    /**
     * Attached to aboutUsLayout; forwards the clicked view to openAboutUs.
     */
    public static class OpenAboutUsListener implements android.view.View.OnClickListener{
        @Nullable
        public MenuViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.openAboutUs(arg0);
        }
    }
}

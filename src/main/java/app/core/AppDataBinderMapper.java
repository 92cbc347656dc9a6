/*
 * Turns an inflated layout root into its typed data binding object. getDataBinder looks up the
 * layout resource id in layoutIds to get a case number from 1 to 29. It requires the root view to
 * carry a tag, then passes the number and the tag to createBinding. That switch checks that the
 * tag names the same layout and constructs the matching binding class. Layouts missing from the
 * table give null, so the data binding framework can ask other mappers, and collectDependencies
 * adds the library's own mapper to that set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.ActivityBankRedeemBindingImpl;
import app.ui.binding.ActivityChangePassBindingImpl;
import app.ui.binding.ActivitySignUpBindingImpl;
import app.ui.binding.ActivityCreatePassByOtpBindingImpl;
import app.ui.binding.ActivityCreatePasswordByOtpBindingImpl;
import app.ui.binding.DashboardFragmentBindingImpl;
import app.ui.binding.ActivityForgotPassBindingImpl;
import app.ui.binding.ActivityHelpVideoBindingImpl;
import app.core.binding.ItemTransactionBindingImpl;
import app.ui.binding.ItemReferralDataBindingImpl;
import app.ui.binding.LevelOneListFragmentBindingImpl;
import app.ui.binding.ActivityLoginBindingImpl;
import app.ui.binding.ActivityMyNetworkBindingImpl;
import app.ui.binding.ActivityForgotPasswordBindingImpl;
import app.ui.binding.ActivityVerifyOtpBindingImpl;
import app.ui.binding.ProfileDialogFragmentBindingImpl;
import app.ui.binding.ActivitySplashBindingImpl;
import app.ui.binding.ActivityPrivacyPolicyBindingImpl;
import app.ui.binding.ActivityProfileBindingImpl;
import app.ui.binding.ActivitySettingsBindingImpl;
import app.ui.binding.AppBarMainBindingImpl;
import app.ui.binding.NavHeaderMainBindingImpl;
import app.ui.binding.ActivityPaytmRedeemBindingImpl;
import app.ui.binding.ItemReferralBindingImpl;
import app.ui.binding.ActivityEnterPhoneBindingImpl;
import app.ui.binding.ActivityTermsConditionBindingImpl;
import app.ui.binding.ActivityMyBalanceBindingImpl;
import app.ui.binding.ActivityAboutUsBindingImpl;

import com.syvotor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state: the only field is the static layoutIds table, so every instance of
 * this mapper answers the same way.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps each layout resource id to the case number used in createBinding. The capacity of 29
     * matches the number of entries. A new layout needs an entry here and a matching case there,
     * or it falls to the default and yields null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        // Case numbers run from 1 to 29 without gaps, in alphabetical order of layout name. Each
        // number here must equal the case in createBinding that builds the same layout's binding;
        // for example, activity_login is 10 here and case 10 there. If two layouts shared a
        // number, one of them would reach the other's case, fail its tag check and throw.
        layoutIds.put(R.layout.activity_about_us, 1);
        layoutIds.put(R.layout.activity_bank_redeem, 2);
        layoutIds.put(R.layout.activity_change_pass, 3);
        layoutIds.put(R.layout.activity_create_pass_by_otp, 4);
        layoutIds.put(R.layout.activity_create_password_by_otp, 5);
        layoutIds.put(R.layout.activity_enter_phone, 6);
        layoutIds.put(R.layout.activity_forgot_pass, 7);
        layoutIds.put(R.layout.activity_forgot_password, 8);
        layoutIds.put(R.layout.activity_help_video, 9);
        layoutIds.put(R.layout.activity_login, 10);
        layoutIds.put(R.layout.activity_main, 11);
        layoutIds.put(R.layout.activity_my_balance, 12);
        layoutIds.put(R.layout.activity_my_network, 13);
        layoutIds.put(R.layout.activity_paytm_redeem, 14);
        layoutIds.put(R.layout.activity_privacy_policy, 15);
        layoutIds.put(R.layout.activity_profile, 16);
        layoutIds.put(R.layout.activity_settings, 17);
        layoutIds.put(R.layout.activity_sign_up, 18);
        layoutIds.put(R.layout.activity_splash, 19);
        layoutIds.put(R.layout.activity_terms_condition, 20);
        layoutIds.put(R.layout.activity_verify_otp, 21);
        layoutIds.put(R.layout.app_bar_main, 22);
        layoutIds.put(R.layout.dashboard_fragment, 23);
        layoutIds.put(R.layout.item_referral, 24);
        layoutIds.put(R.layout.item_referral_data, 25);
        layoutIds.put(R.layout.item_transaction, 26);
        layoutIds.put(R.layout.level_one_list_fragment, 27);
        layoutIds.put(R.layout.nav_header_main, 28);
        layoutIds.put(R.layout.profile_dialog_fragment, 29);
    }

    /**
     * Builds the binding for a single-root layout. It throws RuntimeException when the layout is
     * registered but its root view has no tag. createBinding throws IllegalArgumentException when
     * the tag names a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and no layout is stored under
        // 0, so zero here means this mapper does not handle the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is checked only after the lookup succeeds, so an untagged view from a layout
            // this mapper does not know returns null instead of throwing.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // localizedLayoutId is the case number from the table, not the resource id;
            // createBinding switches on it.
            return createBinding(component, view, localizedLayoutId, tag);
        }
        // Returning null leaves the layout id free for another mapper in the framework's set to
        // answer.
        return null;
    }


    /**
     * Multi-root variant: no branch here builds a binding, so it returns null on every path that
     * does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Throws only when all four conditions hold: the array is non-null, it is non-empty, the
        // layout is registered, and the first view has no tag. Tags on views after the first are
        // not checked, and a null or empty array skips the check and returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Each call returns a new list holding one DataBinderMapperImpl from the base adapters
     * library, which the framework consults besides this mapper. The capacity of 1 fits that
     * single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps a case number and a root tag to a binding. Each case accepts only the tag
     * "layout/<name>_0" for its own layout. Any other value, including a tag that is not a String,
     * fails equals and throws IllegalArgumentException naming the layout and the tag received.
     */
    private ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId,
                                          Object tag) {
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the literal, so a tag of any type can be compared without a
                // cast or a null check. A tag of "layout/activity_about_us_0" builds
                // ActivityAboutUsBindingImpl, while "layout/activity_about_us_1" or
                // "layout/activity_bank_redeem_0" throws below.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // Every case ends in a return or a throw, so control never falls through into the
                // next case.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_bank_redeem_0".equals(tag)) {
                    return new ActivityBankRedeemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_redeem is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_change_pass_0".equals(tag)) {
                    return new ActivityChangePassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_create_pass_by_otp_0".equals(tag)) {
                    return new ActivityCreatePassByOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_pass_by_otp is invalid. Received: " + tag);
            // Cases 4 and 5, like cases 7 and 8, serve two layouts with similar names. Each tag is
            // matched in full, so a view tagged for one layout never builds the other's binding.
            case 5:
                if ("layout/activity_create_password_by_otp_0".equals(tag)) {
                    return new ActivityCreatePasswordByOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_password_by_otp is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_enter_phone_0".equals(tag)) {
                    return new ActivityEnterPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_phone is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_forgot_pass_0".equals(tag)) {
                    return new ActivityForgotPassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_help_video_0".equals(tag)) {
                    return new ActivityHelpVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_video is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_my_balance_0".equals(tag)) {
                    return new ActivityMyBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_balance is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_my_network_0".equals(tag)) {
                    return new ActivityMyNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_network is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_paytm_redeem_0".equals(tag)) {
                    return new ActivityPaytmRedeemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_paytm_redeem is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ActivityProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new ActivitySignUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_terms_condition_0".equals(tag)) {
                    return new ActivityTermsConditionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_verify_otp_0".equals(tag)) {
                    return new ActivityVerifyOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
            case 22:
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            case 23:
                if ("layout/dashboard_fragment_0".equals(tag)) {
                    return new DashboardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
            case 24:
                if ("layout/item_referral_0".equals(tag)) {
                    return new ItemReferralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral is invalid. Received: " + tag);
            case 25:
                if ("layout/item_referral_data_0".equals(tag)) {
                    return new ItemReferralDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_referral_data is invalid. Received: " + tag);
            // This case builds a binding class imported from app.core.binding, while the other
            // cases use classes from app.ui.binding.
            case 26:
                if ("layout/item_transaction_0".equals(tag)) {
                    return new ItemTransactionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
            case 27:
                if ("layout/level_one_list_fragment_0".equals(tag)) {
                    return new LevelOneListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for level_one_list_fragment is invalid. Received: " + tag);
            case 28:
                if ("layout/nav_header_main_0".equals(tag)) {
                    return new NavHeaderMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
            case 29:
                if ("layout/profile_dialog_fragment_0".equals(tag)) {
                    return new ProfileDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_dialog_fragment is invalid. Received: " + tag);
            // Reached only for a number outside 1 to 29. getDataBinder passes only values read
            // from layoutIds, so this null appears only if the table holds a number with no case
            // here.
            default:
                return null;
        }
    }

}

/*
 * Keeps the network screen's views in step with a ReferralViewModel through a bit set of dirty
 * flags. Observer callbacks and setViewModel only OR bits into mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * sources whose masks match, re-registers their observers and writes the affected views. The
 * upline text comes from the user's upline and two visibility values, with fixed fallback strings.
 * A click on the switch icon reaches onViewClick through a ViewClickListener and asks the view
 * model to show a message.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvotor.R;
import com.syvotor.data.db.entities.ReferralData;
import com.syvotor.data.db.entities.Upline1;
import com.syvotor.data.db.entities.User;

import app.ui.generated.callback.ViewClickListener;
import app.network.main.ReferralViewModel;
import app.util.ViewUtils;

/**
 * Binds the network screen to a ReferralViewModel. It observes four slots: referral object (0),
 * referral LiveData (1), loading LiveData (2) and user LiveData (3).
 */
public class ActivityMyNetworkBindingImpl extends ActivityMyNetworkBinding implements ViewClickListener.ViewClickHandler {

    /**
     * With no included layouts, mapBindings needs only the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 21 must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.include2, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.networkLayout, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.bar_chart, 14);
        sViewsWithIds.put(R.id.ll_upline_details, 15);
        sViewsWithIds.put(R.id.textView20, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.level_number, 18);
        sViewsWithIds.put(R.id.level_member, 19);
        sViewsWithIds.put(R.id.level_earning, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    /**
     * Starts with every bit set, so the first executeBindings runs every block, including the
     * one-time setup under 0x20. Every read and write of this field in the class happens under the
     * object lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * scrollView and rootLayout come from slots 1 and 2 and are kept here because the base
     * constructor has no parameters for them. Only scrollView is written during binding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener onClickListener;

    /**
     * Public entry point. mapBindings walks the root and fills the array, and the private
     * constructor then casts it slot by slot.
     */
    public ActivityMyNetworkBindingImpl(DataBindingComponent component, View root) {
        // 22 is the bindings array size, covering slots 0 to 21.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the typed views to the base class, clears the tag on each bound view, stores this
     * binding on the root, creates the click listener, and finally schedules the first full bind.
     * A layout whose view types differ from these casts fails here with a ClassCastException.
     */
    private ActivityMyNetworkBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the observed-field count and must match the slot cases in onFieldChange.
        super(component, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.github.mikephil.charting.charts.BarChart) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.Switch) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.view.View) bindings[17]
        );
        this.headerLayout.setTag(null);
        this.networkLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.downlineSwitchIcon.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.switchButton.setTag(null);
        this.titleText.setTag(null);
        this.levelText.setTag(null);
        // Stores this binding under the data binding tag key, where a lookup starting from the
        // root view can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onClickListener = new ViewClickListener(this, 1);
        // Comes last, so the rebind it requests sees every field and the listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void setViewModel(ReferralViewModel ViewModel) {
        // The model is stored before 0x10 is set, so the bind that follows already reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 reaches the referral (0x33), loading (0x34) and user (0x38) blocks.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with id 3, then schedules a rebind instead of binding
        // inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Handles local field 1, the referral LiveData, and receives the field id from onFieldChange.
     * A new value sets 0x2, which lies inside 0x33, so the title is read again on the next bind.
     */
    public final boolean onReferralLiveDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the ReferralData object itself. Its 0x1 also lies inside 0x33, so a
     * change reported by the object refreshes the title without a new LiveData value.
     */
    public final boolean onReferralChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while any bit remains, including the all-ones start value before the first
     * bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces every block, because every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The user LiveData in slot 3 sets 0x8. Only field id 0 counts as a change.
     */
    public final boolean onUser(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the slot number used by updateRegistration and updateLiveDataRegistration in
     * executeBindings. An unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReferralChanged(fieldId);
            case 1:
                return onReferralLiveDataChanged(fieldId);
            case 2:
                return onStatusLiveDataChanged(fieldId);
            case 3:
                return onUser(fieldId);
        }
        return false;
    }

    /**
     * Handles local field 2, the loading LiveData. Its 0x4 is contained only in 0x34, so a loading
     * change rewrites just the scroll view and progress view visibility.
     */
    public final boolean onStatusLiveDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the dirty blocks in order: referral title, loading visibility, user switch, then a
     * second upline pass, then the view writes. Each block both reads a value and re-registers its
     * observer, so a replaced LiveData is observed from then on. Example: a loading change alone
     * gives 0x4, which passes 0x3f and 0x34 but not 0x33 or 0x38, so only the two visibilities are
     * written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1..0x8: observed fields changed, 0x10: view model set, 0x20: full rebind
        ReferralViewModel viewModel = this.viewModel;
        LiveData<User> viewModelUser;
        User userValue;
        Upline1 viewModelUserUpline;
        boolean userIsVisibleToDownline;
        boolean hasUpline;
        int scrollViewVisibility;
        int viewModelShowProgressVISIBLE;
        java.lang.String referralTotal_active;
        // Any of the six input bits sends control into the reading blocks. Otherwise every value
        // takes the default in the else branch, and no view write below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x33 = referral object 0x1 + referral LiveData 0x2 + view model 0x10 + full rebind
            // 0x20.
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData<ReferralData> referralData = viewModel != null ? viewModel.getReferralData() : null;
                // Registration happens even with null, so a LiveData from an earlier model stops
                // being observed.
                updateLiveDataRegistration(1, referralData);
                ReferralData referral = referralData != null ? referralData.getValue() : null;
                // The ReferralData value is observed as slot 0, so changes reported by the object
                // set 0x1.
                updateRegistration(0, referral);
                // A missing model, LiveData or value leaves the title text null.
                referralTotal_active = referral != null ? referral.getTotalActive() : null;
            } else {
                referralTotal_active = null;
            }
            // 0x34 = loading LiveData 0x4 + view model 0x10 + full rebind 0x20.
            long loadingDirtyFlags = dirtyFlags & 0x34L;
            if (loadingDirtyFlags != 0) {
                LiveData<java.lang.Boolean> loadingLive = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, loadingLive);
                // A missing LiveData or a null value unboxes to false, which shows the content.
                boolean viewModelShowProgress = safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (viewModelShowProgress) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                // Example: loading true gives INVISIBLE for the scroll view and VISIBLE for the
                // progress view, while false gives VISIBLE and GONE.
                scrollViewVisibility = viewModelShowProgress ? View.INVISIBLE : View.VISIBLE;
                viewModelShowProgressVISIBLE = viewModelShowProgress ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these defaults are never written, because the
                // write below checks the same 0x34 mask.
                viewModelShowProgressVISIBLE = 0;
                scrollViewVisibility = 0;
            }
            // 0x38 = user LiveData 0x8 + view model 0x10 + full rebind 0x20.
            long userDirtyFlags = dirtyFlags & 0x38L;
            if (userDirtyFlags != 0) {
                // Reads the user LiveData and re-registers slot 3, so a new user value sets 0x8
                // again.
                viewModelUser = viewModel != null ? viewModel.getUser() : null;
                updateLiveDataRegistration(3, viewModelUser);
                userValue = viewModelUser != null ? viewModelUser.getValue() : null;
                int visibleToDownline;
                if (userValue != null) {
                    visibleToDownline = userValue.getVisible_to_downline();
                    viewModelUserUpline = userValue.getUpline1();
                } else {
                    visibleToDownline = 0;
                    viewModelUserUpline = null;
                }
                // Only the value 1 turns the switch on. A missing user gives 0, and 0 or any other
                // number leaves the switch off.
                userIsVisibleToDownline = visibleToDownline == 1;
                // A non-null upline sets 0x8000, which starts the upline pass below.
                hasUpline = viewModelUserUpline != null;
                if (userDirtyFlags != 0) {
                    dirtyFlags |= userIsVisibleToDownline ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (hasUpline) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                userValue = null;
                userIsVisibleToDownline = false;
                viewModelUser = null;
                viewModelUserUpline = null;
                hasUpline = false;
            }
        } else {
            referralTotal_active = null;
            viewModelShowProgressVISIBLE = 0;
            userValue = null;
            scrollViewVisibility = 0;
            userIsVisibleToDownline = false;
            viewModelUser = null;
            viewModelUserUpline = null;
            hasUpline = false;
        }

        // 0x8000 is set above only when the user has an upline
        long uplineDirtyFlags = dirtyFlags & 0x8000L;
        boolean uplineIsVisibleToDownline;
        // When the user has an upline, the user and upline are read again from the view model so
        // the upline's own visibility can be checked.
        if (uplineDirtyFlags != 0) {
            // When the model, the LiveData or the value is null, the values found by the user
            // block are kept. The upline check then works on those.
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            }
            updateLiveDataRegistration(3, viewModelUser);
            if (viewModelUser != null) {
                userValue = viewModelUser.getValue();
            }
            if (userValue != null) {
                viewModelUserUpline = userValue.getUpline1();
            }
            java.lang.Integer integerValue;
            if (viewModelUserUpline != null) {
                integerValue = viewModelUserUpline.getVisible_to_downline();
            } else {
                integerValue = null;
            }
            // A null visible_to_downline on the upline counts as 0, so the details are hidden.
            uplineIsVisibleToDownline = (integerValue == null ? 0 : integerValue.intValue()) == 1;
            if (uplineDirtyFlags != 0) {
                if (uplineIsVisibleToDownline) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            uplineIsVisibleToDownline = false;
        }
        java.lang.String uplineText;
        // 0x2000 marks an upline whose visible_to_downline is 1. A null mobile or name is appended
        // as the text "null" by string concatenation.
        if ((dirtyFlags & 0x2000L) != 0) {
            java.lang.String mobile;
            java.lang.String name;
            if (viewModelUserUpline != null) {
                mobile = viewModelUserUpline.getMobile();
                name = viewModelUserUpline.getName();
            } else {
                name = null;
                mobile = null;
            }
            // Builds "Upline member - " followed by the mobile, " - " and the name.
            uplineText = "Upline member - " + mobile + " - " + name;
        } else {
            uplineText = null;
        }
        // The later checks override the earlier text. With no upline the text becomes "Upline Not
        // Found". With a hidden upline it becomes "Details not shared". Otherwise the built text
        // stays.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Example: an upline with visible_to_downline 0 sets 0x1000 rather than 0x2000, so the
            // text starts null and becomes "Details not shared" here. The hasUpline check below
            // then leaves it unchanged.
            if (!uplineIsVisibleToDownline) {
                uplineText = "Details not shared";
            }
        } else {
            uplineText = null;
        }
        // When these bits are clear the text is set to null, but it is never written, because the
        // switch and text write checks the same bits.
        long userFlags = dirtyFlags & 0x38L;
        if (userFlags != 0) {
            if (!hasUpline) {
                uplineText = "Upline Not Found";
            }
        } else {
            uplineText = null;
        }
        // One-time setup that runs only on a full rebind: styles, the toolbar title and the switch
        // icon listener.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewUtils.applyStyle(this.headerLayout, 3);
            ViewUtils.applyStyle(this.networkLayout, 2);
            ViewUtils.setupHeader(this.toolbarView, "My Network", true);
            // Clicks on the switch icon go through this listener into onViewClick. A data change
            // does not reattach it, since it is set only under 0x20.
            this.downlineSwitchIcon.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            // INVISIBLE keeps the scroll view's layout space while loading, whereas the progress
            // view is GONE when idle.
            this.progressBar.setVisibility(viewModelShowProgressVISIBLE);
        }
        // The switch and upline text change only when the user, the view model or a full rebind is
        // dirty.
        if (userFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, userIsVisibleToDownline);
            // levelText receives the upline text chosen above: the built details, "Details not
            // shared" or "Upline Not Found".
            TextViewBindingAdapter.setText(this.levelText, uplineText);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // titleText shows the referral's total active value as returned, or null when the
            // model, LiveData or value is missing.
            TextViewBindingAdapter.setText(this.titleText, referralTotal_active);
        }
    }

    /**
     * The id argument is ignored. Every click routed here calls showMessage when a model is set
     * and does nothing otherwise.
     */
    @Override
    public final void onViewClick(int __internalAPI__, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ReferralViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showMessage();
        }
    }
}

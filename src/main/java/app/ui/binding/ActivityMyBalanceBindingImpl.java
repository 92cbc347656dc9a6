/*
 * Drives the balance screen from a MyBalanceViewModel using a dirty-bit mask. setViewModel,
 * invalidateAll and the three observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies and clears the mask, registers the referral LiveData, the referral object
 * and the loading LiveData again against the current model, and writes only the views whose mask
 * matches. The withdraw button is wired once to onViewClick, while the summary layout's click goes
 * through a cached OpenMyNetworkListener that receives the current model on each relevant pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvotor.R;
import com.syvotor.data.db.entities.ReferralData;

import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;
import app.wallet.history.MyBalanceViewModel;

/**
 * Binds the balance screen to a MyBalanceViewModel. It observes three slots: the referral object
 * (0), the referral LiveData (1) and the loading LiveData (2). Each slot sets its own dirty bit.
 */
public class ActivityMyBalanceBindingImpl extends ActivityMyBalanceBinding implements ViewClickListener.ViewClickHandler {

    /**
     * There are no included layouts, so mapBindings fills the array from tagged views and
     * sViewsWithIds only.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     * Slots 11 to 19 must match the indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tv_one_pe_balance, 13);
        sViewsWithIds.put(R.id.v_devider, 14);
        sViewsWithIds.put(R.id.rl_ew_view, 15);
        sViewsWithIds.put(R.id.tv_expected_monthly_income, 16);
        sViewsWithIds.put(R.id.tv_withdrawal, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    /**
     * Cached summary-click listener. It is created on the first pass that has a view model and
     * then reused.
     */
    public OpenMyNetworkListener mViewModelOpenMyNetworkAndroidViewViewAndroidViewViewCallback;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 2. Only its layout tag is cleared, and no expression writes to it.
     */
    public final android.widget.LinearLayout contentLayout;
    // listeners
    public final android.view.View.OnClickListener onClickListener;

    public ActivityMyBalanceBindingImpl(DataBindingComponent component, View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityMyBalanceBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the observed-field count and must match the slot cases in onFieldChange.
        super(component, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[14]
        );
        // The layout tags used to locate these views are cleared once the views have been mapped.
        this.withdrawButton.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onClickListener = new ViewClickListener(this, 1);
        // Sets 0x10 and schedules the first full pass, so the views are not bound inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void setViewModel(MyBalanceViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads this model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 triggers every block that reads the view model: texts (0x1b), the summary click
            // handler (0x18) and loading state (0x1c).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when the referral LiveData in slot 1 emits. Only field id 0, meaning the whole object,
     * marks the texts dirty. Any other id is reported as unhandled.
     */
    public final boolean onReferralLiveDataChanged(int localFieldId) {
        // The parameter receives the fieldId argument of onFieldChange, despite its name.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the referral object in slot 0, which sets bit 0x1.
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

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
            // Assigns rather than ORs. 0x10 alone already reaches every block in executeBindings,
            // because every mask there includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onReferralChanged(fieldId);
            case 1:
                return onReferralLiveDataChanged(fieldId);
            case 2:
                return onStatusLiveDataChanged(fieldId);
        }
        return false;
    }

    /**
     * The loading LiveData in slot 2 sets 0x4, which only the visibility block reads.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1..0x4: observed fields changed, 0x8: view model set, 0x10: full rebind
        MyBalanceViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE. The value is written only under mask 0x1c, where it is always
        // recomputed.
        int scrollViewVisibility = 0;
        java.lang.String stringDaily_income;
        java.lang.String stringMonthly_income;
        java.lang.String stringDebit_balance;
        java.lang.String stringTotal_active;
        java.lang.String stringCurrent_balance;
        OpenMyNetworkListener mViewModelOpenMyNetworkAndroidViewViewAndroidViewView;
        int progressVisibility;
        // 0x1f covers all five input bits. When none of them is set, the else branch gives every
        // local a null or zero default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b = referral object 0x1 + referral LiveData 0x2 + view model 0x8 + full rebind
            // 0x10. The loading bit 0x4 is left out, so a loading change does not reformat the
            // texts.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<ReferralData> referralData = viewModel != null ? viewModel.getReferralData() : null;
                // Registered again on every pass so observation follows the LiveData of the
                // current view model. With no view model, the slot is registered with null.
                updateLiveDataRegistration(1, referralData);
                // With no LiveData, or no value in it yet, referral is null and slot 0 is
                // registered with null.
                ReferralData referral = referralData != null ? referralData.getValue() : null;
                updateRegistration(0, referral);
                java.lang.String monthlyIncome;
                java.lang.String debitBalance;
                java.lang.String totalActive;
                java.lang.String currentBalance;
                // All five values come from one referral object, so the texts always change
                // together.
                if (referral != null) {
                    stringDaily_income = referral.getDailyIncome();
                    monthlyIncome = referral.getMonthlyIncome();
                    debitBalance = referral.getDebitBalance();
                    totalActive = referral.getTotalActive();
                    currentBalance = referral.getCurrentBalance();
                } else {
                    currentBalance = null;
                    stringDaily_income = null;
                    monthlyIncome = null;
                    debitBalance = null;
                    totalActive = null;
                }
                // Each amount is the single format argument of R.string.rs and is formatted with
                // the resources of the view that will show it.
                stringMonthly_income = valueText.getResources().getString(R.string.rs, monthlyIncome);
                stringDebit_balance = labelText.getResources().getString(R.string.rs, debitBalance);
                // The total-active count uses its own resource, R.string.total_active, instead of
                // R.string.rs.
                stringTotal_active = footerText.getResources().getString(R.string.total_active, totalActive);
                stringCurrent_balance = subtitleText.getResources().getString(R.string.rs, currentBalance);
                stringDaily_income = titleText.getResources().getString(R.string.rs, stringDaily_income);
            } else {
                stringTotal_active = null;
                stringCurrent_balance = null;
                stringDaily_income = null;
                stringMonthly_income = null;
                stringDebit_balance = null;
            }
            // The click handler instance is kept across passes and only given the current view
            // model. With no view model, the summary listener is set to null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                mViewModelOpenMyNetworkAndroidViewViewAndroidViewView = mViewModelOpenMyNetworkAndroidViewViewAndroidViewViewCallback;
                if (mViewModelOpenMyNetworkAndroidViewViewAndroidViewView == null) {
                    mViewModelOpenMyNetworkAndroidViewViewAndroidViewView = new OpenMyNetworkListener();
                    mViewModelOpenMyNetworkAndroidViewViewAndroidViewViewCallback = mViewModelOpenMyNetworkAndroidViewViewAndroidViewView;
                }
                mViewModelOpenMyNetworkAndroidViewViewAndroidViewView.viewModel = viewModel;
            } else {
                // Also reached when 0x18 is clear. That null is never applied, because the summary
                // listener is written only under 0x18.
                mViewModelOpenMyNetworkAndroidViewViewAndroidViewView = null;
            }
            // 0x1c = loading LiveData 0x4 + view model 0x8 + full rebind 0x10.
            long loadingDirtyFlags = dirtyFlags & 0x1cL;
            if (loadingDirtyFlags != 0) {
                // Slot 2 follows the current model's loading LiveData, just as slots 0 and 1
                // follow the referral data.
                LiveData<java.lang.Boolean> loadingLive = viewModel != null ? viewModel.getLoadingLive() : null;
                updateLiveDataRegistration(2, loadingLive);
                // A missing LiveData or a null value unboxes to false, so the content shows and
                // the progress view is hidden.
                boolean viewModelShowProgress = safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    if (viewModelShowProgress) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                // INVISIBLE keeps the scroll view's space in the layout while loading, whereas the
                // progress view is GONE when idle.
                scrollViewVisibility = viewModelShowProgress ? View.INVISIBLE : View.VISIBLE;
                // For example, loading true gives scroll INVISIBLE and progress VISIBLE, while
                // false or a null value gives VISIBLE and GONE.
                progressVisibility = viewModelShowProgress ? View.VISIBLE : View.GONE;
            } else {
                // Not written to any view, because the visibility block below uses the same 0x1c
                // mask.
                progressVisibility = 0;
            }
        } else {
            stringTotal_active = null;
            stringCurrent_balance = null;
            mViewModelOpenMyNetworkAndroidViewViewAndroidViewView = null;
            stringDaily_income = null;
            stringMonthly_income = null;
            stringDebit_balance = null;
            progressVisibility = 0;
        }
        // One-time setup that runs only on a full rebind: styles, the withdraw listener and the
        // toolbar title.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.applyStyle(this.rootLayout, 3);
            // Attached once. Clicks go to onViewClick, which reads the view model at click time,
            // so a model change needs no re-wiring.
            this.withdrawButton.setOnClickListener(this.onClickListener);
            ViewUtils.applyStyle(this.headerLayout, 2);
            ViewUtils.setupHeader(this.headerView, "My Balance", true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both views are set together, so one is shown while the other is hidden.
            this.scrollView.setVisibility(scrollViewVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener removes the summary click when there is no view model.
            this.summaryLayout.setOnClickListener(mViewModelOpenMyNetworkAndroidViewViewAndroidViewView);
        }
        // Texts are written only when the referral data or the view model changed. A null referral
        // still writes the formatted strings built from null arguments.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringCurrent_balance);
            TextViewBindingAdapter.setText(this.titleText, stringDaily_income);
            TextViewBindingAdapter.setText(this.labelText, stringDebit_balance);
            TextViewBindingAdapter.setText(this.valueText, stringMonthly_income);
            TextViewBindingAdapter.setText(this.footerText, stringTotal_active);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        MyBalanceViewModel viewModel = this.viewModel;
        // sourceId is ignored because onClickListener is attached only to the withdraw button.
        // Clicks made before a view model is set do nothing.
        if (viewModel != null) {
            viewModel.openRedeemOptions(view);
        }
    }
    // Listener Stub Implementations

    public static class OpenMyNetworkListener implements android.view.View.OnClickListener {
        /**
         * Assigned on every 0x18 pass with a non-null model, so clicks reach the latest model.
         */
        public MyBalanceViewModel viewModel;

        @Override
        public void onClick(View v) {
            // The clicked view is passed through to openMyNetwork.
            viewModel.openMyNetwork(v);
        }
    }
}

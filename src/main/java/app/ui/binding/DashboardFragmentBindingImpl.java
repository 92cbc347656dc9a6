/*
 * Keeps the dashboard views in step with a DashboardViewModel through Android data binding.
 * Observed LiveData values and the ReferralData object report changes through onFieldChange, which
 * maps each local field id to an onChange method that sets one dirty bit. setViewModel and
 * invalidateAll set their own bits. executeBindings snapshots the bits, recomputes only the values
 * whose inputs changed, and re-registers observers on the current model's LiveData. It then writes
 * only the views those bits touch. Clicks reach the model through onViewClick for four fixed
 * source ids, or through two reusable listener objects that carry the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.syvotor.R;
import com.syvotor.data.db.entities.AppData;
import com.syvotor.data.db.entities.ReferralData;
import com.syvotor.data.db.entities.User;

import app.network.viewmodel.DashboardViewModel;
import app.ui.generated.callback.ViewClickListener;
import app.util.ViewUtils;

/**
 * Binds the dashboard layout to a DashboardViewModel. Dirty bits: 0x1 referral data object, 0x2
 * app data, 0x4 referral LiveData, 0x8 fetch-in-progress, 0x10 user, 0x20 view model, 0x40 full
 * invalidation. For local field id n in onFieldChange, the bit is 1 << n.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding implements ViewClickListener.ViewClickHandler {

    /**
     * Null since the layout pulls in no included binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression, so they sit after the bound indexes 0 to
     * 16. Every index must stay below the 28 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.tv_one_pe_balance, 18);
        sViewsWithIds.put(R.id.rl_ew_view, 19);
        sViewsWithIds.put(R.id.tv_expected_monthly_income, 20);
        sViewsWithIds.put(R.id.tv_withdrawal, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.textView9, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.bar_chart, 27);
    }

    /**
     * These four final listeners route to onViewClick and hold no model, so a model swap never
     * requires rewiring them.
     */
    public final View.OnClickListener whatsAppClickListener;
    public final View.OnClickListener copyReferralCodeClickListener;
    public final View.OnClickListener shareClickListener;
    /**
     * Only this subclass keeps these views. They are taken from bindings in the private
     * constructor, while the other views come through the super call.
     */
    public final NestedScrollView scrollView;
    public final TextView referralCodeText;
    public final TextView liveText;
    public final View.OnClickListener redeemClickListener;
    /**
     * Null until the first pass with a non-null model. After that they are never reset to null,
     * even when the model is.
     */
    public OpenNetworkListener openNetworkListener;
    public OpenBalanceListener openBalanceListener;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout balanceLayout;

    public DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the length of the bindings array, covering indexes 0 to 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, ids 0 to 4 in onFieldChange. Each cast must
        // match the view type at that index, or inflation throws ClassCastException.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[16]
                , (FrameLayout) bindings[6]
                , (BarChart) bindings[27]
                , (Button) bindings[5]
                , (Guideline) bindings[22]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (View) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (View) bindings[23]);
        // mapBindings used these tags to locate the bound views. Each tag is cleared once its view
        // is stored.
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.redeemButton.setTag(null);
        this.shareIcon.setTag(null);
        this.whatsAppIcon.setTag(null);
        // These four views come from slots 1, 10, 2 and 3 here, not through the super call.
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.referralCodeText = (TextView) bindings[10];
        this.referralCodeText.setTag(null);
        this.liveText = (TextView) bindings[2];
        this.liveText.setTag(null);
        this.balanceLayout = (ConstraintLayout) bindings[3];
        this.balanceLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.summaryTitleText.setTag(null);
        this.summarySubtitleText.setTag(null);
        this.summarySuccessText.setTag(null);
        this.summaryPendingText.setTag(null);
        this.summaryFailedText.setTag(null);
        this.summaryTotalText.setTag(null);
        this.summaryBalanceText.setTag(null);
        // The keyed tag lets code holding only the root view get this binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id given here is the sourceId that onViewClick switches on: 1 redeemButton, 2
        // referralCodeText, 3 whatsAppIcon, 4 shareIcon, as wired in executeBindings.
        this.whatsAppClickListener = new ViewClickListener(this, 3);
        this.copyReferralCodeClickListener = new ViewClickListener(this, 2);
        this.shareClickListener = new ViewClickListener(this, 4);
        this.redeemClickListener = new ViewClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        // The model is stored before the lock. Clicks handled by onViewClick use it at once, while
        // the two reusable listeners and the displayed values follow on the next bind.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 alone reaches every compute block in executeBindings, since 0x62, 0x65, 0x60,
            // 0x68 and 0x70 all include it. It does not reach the 0x40 click wiring.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole observed object, marks the binding dirty. Any other id
     * is ignored and reported as unhandled.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeLoadingState; sets bit 0x4.
     */
    public final boolean onChangeReferralLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until the first executeBindings clears the bits.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. Every mask tested in executeBindings includes 0x40, so dropping
            // the other bits costs no work.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Same rule as onChangeLoadingState; sets bit 0x1.
     */
    public final boolean onChangeReferralData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeLoadingState; sets bit 0x10.
     */
    public final boolean onChangeUserLive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Trace: a new value posted to the loading LiveData arrives as localFieldId 3 with fieldId
        // 0 and sets 0x8. executeBindings then redoes only the 0x68 group, which is the two
        // visibilities.
        switch (localFieldId) {
            case 0:
                return onChangeReferralData(fieldId);
            case 1:
                return onChangeDashboardLiveText(fieldId);
            case 2:
                return onChangeReferralLive(fieldId);
            case 3:
                return onChangeLoadingState(fieldId);
            case 4:
                return onChangeUserLive(fieldId);
        }
        // An unknown local field id is reported as unhandled, so it requests no rebind.
        return false;
    }

    /**
     * Same rule as onChangeLoadingState; sets bit 0x2.
     */
    public final boolean onChangeDashboardLiveText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets bits for the next
        // pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every block binds against the same model even if setViewModel
        // runs mid-pass.
        DashboardViewModel viewModel = this.viewModel;
        // Every local is assigned on every path so the view blocks below can read it. A default
        // matters only where its view block is skipped anyway, because each view block tests the
        // same mask as the block that computes its value.
        String dashboardLiveText;
        int liveTextVisibility;
        String debitBalanceText;
        OpenNetworkListener networkListener;
        OpenBalanceListener balanceListener;
        int scrollVisibility;
        String monthlyIncomeText;
        String dailyIncome;
        String currentBalanceText;
        String userId;
        int progressVisibility;
        String totalActiveLevelOne;
        String totalActive;
        // 0x7f covers every input bit. With none set, all locals take defaults and no view below
        // is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 means app data, view model or full rebind.
            long appDataFlags = dirtyFlags & 0x62L;
            if (appDataFlags != 0) {
                // The null-safe chain turns a missing model, LiveData, AppData or text into a null
                // dashboardLiveText.
                LiveData<AppData> appDataLive = viewModel != null ? viewModel.getAppData() : null;
                // Id 1 must match case 1 of onFieldChange. Re-registering on each pass keeps the
                // observer on the current model's LiveData.
                updateLiveDataRegistration(1, appDataLive);
                AppData appData = appDataLive != null ? appDataLive.getValue() : null;
                dashboardLiveText = appData != null ? appData.getDashboard_live_text() : null;
                // Trace: app data whose live text is set gives hasLiveText true, so the view shows
                // that text and is VISIBLE. With no app data the text is null and the view is
                // GONE.
                boolean hasLiveText = dashboardLiveText != null;
                if (appDataFlags != 0L) {
                    if (hasLiveText) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // GONE, so the live line takes no space without text.
                liveTextVisibility = hasLiveText ? View.VISIBLE : View.GONE;
            } else {
                dashboardLiveText = null;
                liveTextVisibility = 0;
            }
            // 0x65 means referral data object, referral LiveData, view model or full rebind.
            if ((dirtyFlags & 0x65L) != 0L) {
                // Registration id 2 pairs with onChangeReferralLive, so a new ReferralData value
                // sets 0x4 and reruns this block.
                LiveData<ReferralData> data = viewModel != null ? viewModel.getReferralData() : null;
                updateLiveDataRegistration(2, data);
                ReferralData referralData = data != null ? data.getValue() : null;
                // The ReferralData itself is observed as field 0, so changes inside it trigger a
                // rebind, not only a new LiveData value.
                updateRegistration(0, referralData);
                String monthlyIncome;
                String debitBalance;
                String currentBalance;
                if (referralData != null) {
                    totalActiveLevelOne = referralData.getTotalActiveLevelOne();
                    dailyIncome = referralData.getDailyIncome();
                    monthlyIncome = referralData.getMonthlyIncome();
                    debitBalance = referralData.getDebitBalance();
                    totalActive = referralData.getTotalActive();
                    currentBalance = referralData.getCurrentBalance();
                } else {
                    currentBalance = null;
                    totalActiveLevelOne = null;
                    dailyIncome = null;
                    monthlyIncome = null;
                    debitBalance = null;
                    totalActive = null;
                }
                // This runs even when referralData is null, so the three amount views get the
                // R.string.rs pattern with a null argument.
                monthlyIncomeText = summaryPendingText.getResources().getString(R.string.rs, monthlyIncome);
                debitBalanceText = summarySuccessText.getResources().getString(R.string.rs, debitBalance);
                currentBalanceText = summaryTitleText.getResources().getString(R.string.rs, currentBalance);
            } else {
                currentBalanceText = null;
                monthlyIncomeText = null;
                totalActiveLevelOne = null;
                debitBalanceText = null;
                dailyIncome = null;
                totalActive = null;
            }
            // The listeners are reused across passes and only their viewModel is replaced. Without
            // a view model both stay null, and the clicks on balanceLayout and amountText are
            // cleared below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                networkListener = openNetworkListener;
                if (networkListener == null) {
                    networkListener = new OpenNetworkListener();
                    this.openNetworkListener = networkListener;
                }
                networkListener.viewModel = viewModel;
                balanceListener = openBalanceListener;
                if (balanceListener == null) {
                    balanceListener = new OpenBalanceListener();
                    this.openBalanceListener = balanceListener;
                }
                balanceListener.viewModel = viewModel;
            } else {
                networkListener = null;
                balanceListener = null;
            }
            long loadingFlags = dirtyFlags & 0x68L;
            if (loadingFlags != 0) {
                // Registration id 3 pairs with onChangeLoadingState, which sets bit 0x8.
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(3, liveData);
                // A missing value unboxes to false, so the content shows and the progress view
                // hides until a fetch is reported.
                boolean loading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE, so the scroll view keeps its space while loading.
                scrollVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                // Trace: loading true gives the scroll view INVISIBLE and the progress view
                // VISIBLE. False or no value gives VISIBLE and GONE.
                progressVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                scrollVisibility = 0;
                progressVisibility = 0;
            }
            // 0x70 means user, view model or full rebind.
            if ((dirtyFlags & 0x70L) != 0) {
                // Registration id 4 pairs with onChangeUserLive, which sets bit 0x10. The user id
                // read here feeds referralCodeText.
                LiveData<User> userLive = viewModel != null ? viewModel.getUserData() : null;
                updateLiveDataRegistration(4, userLive);
                User user = userLive != null ? userLive.getValue() : null;
                userId = user != null ? user.getUser_id() : null;
            } else {
                userId = null;
            }
        } else {
            userId = null;
            currentBalanceText = null;
            dashboardLiveText = null;
            networkListener = null;
            balanceListener = null;
            dailyIncome = null;
            monthlyIncomeText = null;
            totalActive = null;
            debitBalanceText = null;
            totalActiveLevelOne = null;
            progressVisibility = 0;
            liveTextVisibility = 0;
            scrollVisibility = 0;
        }
        // The click wiring uses final listeners that don't depend on data, so it runs only on full
        // invalidation.
        if ((dirtyFlags & 0x40) != 0) {
            // Style setup runs together with the click wiring, so it happens only on a full bind
            // and never when data changes.
            ViewUtils.applyStyle(this.rootLayout, 3);
            ViewUtils.applyStyle(this.contentFrame, 3);
            this.redeemButton.setOnClickListener(this.redeemClickListener);
            this.shareIcon.setOnClickListener(this.shareClickListener);
            this.whatsAppIcon.setOnClickListener(this.whatsAppClickListener);
            this.referralCodeText.setOnClickListener(this.copyReferralCodeClickListener);
        }
        if ((dirtyFlags & 0x68) != 0) {
            // This runs for loading, model or full changes, so the progress view can flip without
            // any text being rewritten.
            this.scrollView.setVisibility(scrollVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x70) != 0) {
            // referralCodeText shows the user id. Its click copies the id read afresh in
            // onViewClick case 2, not the text currently shown.
            TextViewBindingAdapter.setText(this.referralCodeText, userId);
        }
        if ((dirtyFlags & 0x62) != 0) {
            TextView view = this.liveText;
            if (dashboardLiveText != null) {
                view.setText(dashboardLiveText);
            } else {
                // without live text the view is hidden below; the demo text is only looked up
                view.getContext().getString(R.string.dashboard_live_text_demo);
            }
            // Selected state is what lets a marquee-ellipsized TextView scroll.
            view.setSelected(true);
            this.liveText.setVisibility(liveTextVisibility);
        }
        if ((dirtyFlags & 0x60) != 0) {
            // Through the reusable listeners, balanceLayout opens the balance view and
            // summaryFailedText opens the network view.
            this.balanceLayout.setOnClickListener(balanceListener);
            this.summaryFailedText.setOnClickListener(networkListener);
        }
        if ((dirtyFlags & 0x65) != 0) {
            // Title, success and pending show amounts formatted through R.string.rs. Subtitle and
            // the two total texts show the raw strings from ReferralData.
            TextViewBindingAdapter.setText(this.summaryTitleText, currentBalanceText);
            TextViewBindingAdapter.setText(this.summarySubtitleText, dailyIncome);
            TextViewBindingAdapter.setText(this.summarySuccessText, debitBalanceText);
            TextViewBindingAdapter.setText(this.summaryPendingText, monthlyIncomeText);
            TextViewBindingAdapter.setText(this.summaryTotalText, totalActive);
            TextViewBindingAdapter.setText(this.summaryBalanceText, totalActiveLevelOne);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Each case reads viewModel once and does nothing when that model is null. Cases 2 to 4
        // also do nothing when the user LiveData or the current user is null.
        switch (sourceId) {
            case 1: {
                DashboardViewModel model = viewModel;
                if (model != null) {
                    model.openRedeem(view);
                }
                break;
            }
            case 2: {
                DashboardViewModel model = viewModel;
                if (model != null) {
                    // Cases 2 to 4 read the user id at click time. They use the current value, not
                    // the one last bound into referralCodeText.
                    LiveData<User> userLive = model.getUserData();
                    if (userLive != null) {
                        User user = userLive.getValue();
                        if (user != null) {
                            model.copyReferralCode(view, user.getUser_id());
                        }
                    }
                }
                break;
            }
            case 3: {
                DashboardViewModel model = viewModel;
                if (model != null) {
                    LiveData<User> userLive = model.getUserData();
                    if (userLive != null) {
                        User user = userLive.getValue();
                        if (user != null) {
                            model.shareOnWhatsApp(view, user.getUser_id());
                        }
                    }
                }
                break;
            }
            case 4: {
                DashboardViewModel model = viewModel;
                if (model != null) {
                    LiveData<User> userLive = model.getUserData();
                    if (userLive != null) {
                        User user = userLive.getValue();
                        if (user != null) {
                            model.shareReferral(view, user.getUser_id());
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Kept in openBalanceListener and set on balanceLayout. executeBindings only swaps its
     * viewModel.
     */
    public static class OpenBalanceListener implements View.OnClickListener {
        public DashboardViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Calls the model unchecked. executeBindings attaches this listener to a view only
            // after giving it a non-null model.
            this.viewModel.openBalance(view);
        }
    }

    /**
     * Kept in openNetworkListener and set on amountText. executeBindings only swaps its
     * viewModel.
     */
    public static class OpenNetworkListener implements View.OnClickListener {
        public DashboardViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Same rule as OpenBalanceListener: the model is always set before the listener
            // reaches summaryFailedText.
            this.viewModel.openNetwork(view);
        }
    }
}

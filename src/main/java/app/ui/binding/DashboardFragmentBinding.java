/*
 * Binds the dashboard_fragment layout to typed view references and a DashboardViewModel. The
 * static inflate method inflates that layout through DataBindingUtil with the default binding
 * component and casts the result to this type. The concrete subclass implements setViewModel,
 * while getViewModel reads the protected viewModel field. Callers inflate first and then hand over
 * the model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.syvotor.R;

import app.network.viewmodel.DashboardViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the views that are exposed as public final fields, so callers reach them without
     * findViewById.
     */
    public DashboardFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout contentFrame
        , BarChart barChart
        , Button redeemButton
        , Guideline guideline
        , ImageView shareIcon
        , ImageView whatsAppIcon
        , View progressBar
        , ConstraintLayout containerLayout
        , RelativeLayout summaryLayout
        , TextView summaryTitleText
        , TextView summarySubtitleText
        , TextView summarySuccessText
        , TextView summaryPendingText
        , TextView summaryFailedText
        , TextView summaryTotalText
        , TextView summaryBalanceText
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView mobileText
        , TextView textView8
        , TextView textView9
        , View dividerView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.redeemButton = redeemButton;
        this.shareIcon = shareIcon;
        this.whatsAppIcon = whatsAppIcon;
        this.progressBar = progressBar;
        this.summaryLayout = summaryLayout;
        this.summaryTitleText = summaryTitleText;
        this.summarySubtitleText = summarySubtitleText;
        this.summarySuccessText = summarySuccessText;
        this.summaryPendingText = summaryPendingText;
        this.summaryFailedText = summaryFailedText;
        this.summaryTotalText = summaryTotalText;
        this.summaryBalanceText = summaryBalanceText;
    }
    /**
     * Holds the model for getViewModel; nothing in this class assigns it, so it stays null unless
     * a subclass sets it.
     */
    protected DashboardViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final Button redeemButton;
    public final ImageView shareIcon;
    public final ImageView whatsAppIcon;
    /**
     * Typed as a plain View, so callers can change only general view properties such as
     * visibility, not progress values.
     */
    public final View progressBar;
    public final RelativeLayout summaryLayout;
    public final TextView summaryTitleText;
    public final TextView summarySubtitleText;
    public final TextView summarySuccessText;
    public final TextView summaryPendingText;
    public final TextView summaryFailedText;
    public final TextView summaryTotalText;
    public final TextView summaryBalanceText;

    /**
     * The cast succeeds only if R.layout.dashboard_fragment is a data-binding layout whose binding
     * class extends this one; otherwise it throws ClassCastException. attachToRoot follows the
     * LayoutInflater rule, so pass false when a fragment container adds the view itself.
     */
    public static DashboardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DashboardFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(DashboardViewModel viewModel);

}

/*
 * Declares the network screen's views, which a binding subclass fills from its bindings array,
 * plus the ReferralViewModel slot that subclass reads while binding. The constructor receives
 * every mapped view in one fixed order and keeps eleven of them as final fields. The other
 * parameters exist only so the argument list lines up with the subclass's casts. setViewModel is
 * left to the subclass, which stores into the protected viewModel field and schedules a rebind.
 * getViewModel just returns that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textview.MaterialTextView;

import app.network.main.ReferralViewModel;

/**
 * Holds the views of the network screen layout for a subclass that binds them to a
 * ReferralViewModel.
 */
public abstract class ActivityMyNetworkBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read at the start of each bind. It stays null
     * until a model is set, and a null model makes the subclass bind null values.
     */
    protected ReferralViewModel viewModel;
    /**
     * Each view field is assigned once in the constructor and never reassigned, so a caller may
     * keep a reference for the life of the binding.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout networkLayout;
    public final ConstraintLayout contentLayout;
    public final View toolbarView;
    public final ImageView downlineSwitchIcon;
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final BarChart barChart;
    public final Switch switchButton;
    public final TextView titleText;
    public final MaterialTextView levelText;

    /**
     * Arguments must keep this order, because the subclass casts each one from a fixed slot of its
     * bindings array. Only the views assigned below become fields.
     */
    public ActivityMyNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout headerLayout, BarChart barChart, ConstraintLayout networkLayout, ConstraintLayout contentLayout
            , View toolbarView, ImageView downlineSwitchIcon, View include2, TextView levelEarning, TextView levelMember
            , TextView levelNumber, ConstraintLayout uplineDetailsLayout, ConstraintLayout networkGroup, View progressBar
            , RecyclerView recyclerView, Switch switchButton, TextView titleText, TextView textView10
            , MaterialTextView textView20, MaterialTextView levelText, View view4) {
        // _localFieldCount is the number of observed-field slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.networkLayout = networkLayout;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
        this.downlineSwitchIcon = downlineSwitchIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.barChart = barChart;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.levelText = levelText;
    }

    /**
     * Returns the model last stored by setViewModel, or null if none has been set.
     */
    public ReferralViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and mark it dirty, so the next bind re-reads its LiveData
     * and re-registers observers on them.
     */
    public abstract void setViewModel(ReferralViewModel ViewModel);

}

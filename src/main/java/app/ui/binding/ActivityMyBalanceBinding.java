/*
 * Abstract base for the balance screen's binding. It keeps typed references to the views that the
 * subclass pulls from its bindings array, plus the MyBalanceViewModel that the subclass stores in
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.history.MyBalanceViewModel;

/**
 * Base for a layout bound to a MyBalanceViewModel.
 */
public abstract class ActivityMyBalanceBinding extends ViewDataBinding {

    public final View headerView;
    public final View progressBar;
    public final RecyclerView listView;
    public final ConstraintLayout summaryLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final Button withdrawButton;
    public final ConstraintLayout headerLayout;
    /**
     * Set only by a subclass's setViewModel, and null until then.
     */
    protected MyBalanceViewModel viewModel;

    /**
     * Parameters follow the subclass's casts of the bindings array, and views of the same type
     * must not be swapped. guideline, footerLayout, headerText, hintText, captionText and view are
     * accepted but not kept.
     */
    public ActivityMyBalanceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, Button withdrawButton, ConstraintLayout headerLayout, Guideline guideline, View headerView, View progressBar, RecyclerView listView, ConstraintLayout footerLayout, ConstraintLayout summaryLayout, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView footerText, TextView headerText, TextView hintText, TextView captionText, View view) {
        // localFieldCount is the number of observed slots that the subclass handles in
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.withdrawButton = withdrawButton;
        this.headerLayout = headerLayout;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.listView = listView;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * Returns the last model set, or null if none has been set.
     */
    public MyBalanceViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass in this package stores the model in viewModel, sets its view-model dirty bit
     * and requests a rebind.
     */
    public abstract void setViewModel(MyBalanceViewModel viewModel);
}

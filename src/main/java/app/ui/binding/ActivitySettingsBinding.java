/*
 * Declares the abstract binding base for the settings menu screen. The constructor hands the root
 * view and the observable slot count to ViewDataBinding, and keeps seven of the mapped views in
 * public final fields. The viewModel field is shared state: a subclass's setViewModel writes it
 * and getViewModel reads it back. Nothing here schedules a rebind, so a subclass must request one
 * itself after storing the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.menu.MenuViewModel;

/**
 * Base for bindings of a layout driven by MenuViewModel. It holds the views that subclasses
 * update.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * The subclass passes this view to ViewUtils.setupHeader on a full invalidate.
     */
    public final View headerLayout;

    /**
     * On a full invalidate the subclass styles this container and bottomAdContainer through
     * ViewUtils.applyStyle.
     */
    public final FrameLayout adContainer;

    /**
     * Holds the app version text, which the subclass writes only on a full invalidate.
     */
    public final TextView hintText;

    public final FrameLayout bottomAdContainer;

    /**
     * The subclass wires the redeem-options click listener onto this button.
     */
    public final Button redeemButton;

    /**
     * Shows the user's name, or the mobile when the name is null.
     */
    public final TextView subtitleText;

    /**
     * Shows the "Current Balance " text built from the referral data.
     */
    public final TextView titleText;

    /**
     * Null until a subclass stores the model in setViewModel.
     */
    protected MenuViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observed slots
     * the subclass registers.
     */
    public ActivitySettingsBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout adContainer, FrameLayout bottomAdContainer, Button redeemButton, View headerLayout, ImageView imageView13, ImageView imageView14, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24, AppCompatImageView imageView15, RelativeLayout constraintLayout, TextView titleText, TextView txt_name, TextView txt_title, TextView subtitleText, TextView hintText) {
        super(dataBindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.bottomAdContainer = bottomAdContainer;
        this.redeemButton = redeemButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public MenuViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation must store the model in viewModel and request a rebind, so the views pick
     * up the new model.
     */
    public abstract void setViewModel(MenuViewModel menuViewModel);
}

/*
 * Base class that fixes the OTP screen's view references once at construction and keeps the
 * current VerifyOtpViewModel. The subclass chooses which views are bound and writes mViewModel in
 * its setViewModel. Callers reach the views through these final fields and the model through
 * getViewModel, which returns null until a model is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.verifyotp.VerifyOtpViewModel;

/**
 * Base binding holding the phone verification screen's views, including its title and subtitle.
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {


    public final FrameLayout containerLayout;

    public final View headerLayout;

    public final TextInputEditText otpEdit;

    public final TextInputLayout otpLayout;

    public final View progressBar;

    public final Button submitButton;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The field is public and not final. Writing it directly sets no dirty bit, so only the
     * subclass's setViewModel also schedules a rebind.
     */
    public VerifyOtpViewModel mViewModel;

    /**
     * titleView takes the first TextView argument and subtitleView the third.
     */
    public ActivityVerifyOtpBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout containerLayout, Button submitButton, TextInputEditText otpEdit, View headerLayout, View progressBar, TextInputLayout otpLayout, TextView titleView, TextView textView2, TextView subtitleView) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = containerLayout;
        this.submitButton = submitButton;
        this.otpEdit = otpEdit;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.otpLayout = otpLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public VerifyOtpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VerifyOtpViewModel verifyOtpViewModel);
}

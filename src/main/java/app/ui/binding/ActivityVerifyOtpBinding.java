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

    public VerifyOtpViewModel mViewModel;

    /**
     * titleView takes the first TextView argument and subtitleView the third.
     */
    public ActivityVerifyOtpBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, TextInputEditText textInputEditText, View view2, View view3, TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.containerLayout = frameLayout;
        this.submitButton = button;
        this.otpEdit = textInputEditText;
        this.headerLayout = view2;
        this.progressBar = view3;
        this.otpLayout = textInputLayout;
        this.titleView = textView;
        this.subtitleView = textView3;
    }

    public VerifyOtpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VerifyOtpViewModel verifyOtpViewModel);
}

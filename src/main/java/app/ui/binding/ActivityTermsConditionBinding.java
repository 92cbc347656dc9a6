/*
 * Fixes the terms screen's view references once at construction and keeps the current
 * TermsViewModel for getViewModel, which returns null until the subclass's setViewModel writes
 * mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.terms.web.TermsViewModel;

/**
 * Base binding for the terms screen. Holds the header, progress indicator and web view, and the
 * subclass supplies setViewModel.
 */
public abstract class ActivityTermsConditionBinding extends ViewDataBinding {


    public final View headerLayout;

    public final View progressBar;

    public TermsViewModel mViewModel;

    public final WebView webView;

    /**
     * i is the observed-field count for the base class. The views must arrive in the order header,
     * progress bar, web view.
     */
    public ActivityTermsConditionBinding(Object obj, View view, int i, View view2, View view3, WebView webView2) {
        super(obj, view, i);
        this.headerLayout = view2;
        this.progressBar = view3;
        this.webView = webView2;
    }

    public TermsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TermsViewModel termsViewModel);
}

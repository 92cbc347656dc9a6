/*
 * Declares what a bound about-us layout exposes: the header, the progress bar, the web view and a
 * view model slot that a subclass fills. The constructor passes the binding component, the root
 * and the observed field count up to ViewDataBinding, then stores the three views. getViewModel
 * reads mViewModel directly, so it returns whatever was last stored there, or null before any
 * assignment.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.terms.web.TermsViewModel;

/**
 * Binding for a layout with a header, a progress bar and a web view. The views are fixed at
 * construction; only the view model can change later.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View headerLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Public and not final, so it can also be assigned directly without the dirty flag and rebind
   * that setViewModel adds.
   */
  public TermsViewModel mViewModel;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLayout, View progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass marks the view model dirty and schedules a rebind, so a call here does not update
   * the views immediately.
   */
  public abstract void setViewModel(@Nullable TermsViewModel viewModel);
}
